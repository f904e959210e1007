// Stands in for the owner of an animated volume gain that VolumeUpdater snaps: the gain, the current level and its maximum.
package unnamed

interface VolumeHost {
    val isDefaultGainMode: Boolean
    val gain: Gain
    val level: Level
    fun maxLevel(): Float

    class Gain(@JvmField val animation: GainAnimation)

    fun interface Level {
        fun current(): Float
    }

    /** An animated value: snapTo sets it at once and ends a running animation. */
    class GainAnimation {
        var value = 0f
            private set
        private var running = false

        fun isRunning() = running

        suspend fun snapTo(target: Float) {
            running = false
            value = target
        }
    }
}
