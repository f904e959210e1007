package unnamed

import app.velsatec.voci.playback.PlaybackService
import kotlinx.coroutines.launch

/**
 * PlaybackService's player listener: saves the position every 10 s while playing and on pause and
 * item change, applies the show's speed, counts network errors for NetworkCallback's retry, and
 * starts the next queued episode after the end unless the sleep timer stops at the episode's end.
 */
class PlayerListener(private val service: PlaybackService) : PlayerCore.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        service.saveJob?.cancel(null)
        service.saveJob = null
        if (isPlaying) {
            service.retryCount = 0
            service.saveJob = CoroutineLauncher.launch(service.scope, null, null, PlaybackFadeCoroutine(0, service), 3)
        } else {
            service.saveCurrentPosition()
        }
    }

    override fun onMediaItemTransition(item: MediaItem?, reason: Int) {
        service.lastMediaId = item?.mediaId
        service.lastPositionMs = 0L
        service.lastDurationMs = if (item != null && item.durationMs > 0) item.durationMs else 0L
        val extras = item?.extras ?: return
        if (extras.containsKey(ServiceSessionCallback.EXTRA_SPEED)) {
            service.player.setPlaybackSpeed(extras.getFloat(ServiceSessionCallback.EXTRA_SPEED))
        }
    }

    override fun onPositionDiscontinuity(oldItem: MediaItem?, oldPositionMs: Long) {
        // Only a move away from an item saves it; a seek within the item is saved later.
        if (oldItem == null || oldItem.mediaId == service.player.currentMediaItem?.mediaId) return
        val duration = if (oldItem.durationMs > 0) oldItem.durationMs else 0L
        CoroutineLauncher.launch(service.scope, null, null, SaveStateCoroutine(service, oldItem.mediaId, oldPositionMs, duration, null), 3)
    }

    override fun onPlayerError(error: PlayerCore.PlaybackError) {
        if (error.errorCode == PlayerCore.ERROR_NETWORK) {
            service.retryCount++
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        if (state != 4) return
        val player = service.player
        if (service.sleepEndOfEpisode) {
            service.sleepEndOfEpisode = false
            player.pause()
            service.sendSleepState()
            return
        }
        val current = player.currentMediaItem ?: return
        service.scope.launch {
            val next = service.getPlayer().removeFromQueue(current.mediaId) ?: return@launch
            val item = ServiceSessionCallback.mediaItem(service, next.episode.id) ?: return@launch
            player.setMediaItems(listOf(item), 0, item.extras.getLong(ServiceSessionCallback.EXTRA_START_MS))
            player.prepare()
            player.play()
        }
    }
}
