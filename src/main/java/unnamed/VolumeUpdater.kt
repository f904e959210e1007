package unnamed

// Snaps the gain to full or silent depending on the default gain mode
suspend fun applyDefaultVolume(player: VolumeHost) {
    val v = if (player.isDefaultGainMode) 1.0f else 0.0f
    player.gain.animation.snapTo(v)
}

// Snaps the gain to the current level relative to the maximum, unless an animation is running
suspend fun applyScaledVolume(player: VolumeHost) {
    val state = player.gain
    // Returning here keeps a running animation from being cut off by a snap.
    if (state.animation.isRunning()) {
        return
    }
    // A level of 5 with a maximum of 10 gives a gain of 0.5.
    val scaleFactor = player.level.current() / player.maxLevel()
    state.animation.snapTo(scaleFactor)
}
