package unnamed

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The UI's handle on the player: transport actions sent through the connected controller, and the
 * player's state as a PlayerUiState flow. Does nothing while no controller is connected.
 */
open class PlaybackController {
    @JvmField
    var controller: PlayerController? = null

    @JvmField
    val scope = MainScope()
    private val uiState = MutableStateFlow(PlayerUiState())
    val state: StateFlow<PlayerUiState> = uiState

    /** Plays the episode, from where it was left; the same episode resumes or starts again after its end. */
    fun play(episodeId: String) {
        controller?.let { PodcastQueryTask(episodeId, 16).invoke(it) }
    }

    fun pause() {
        controller?.pause()
    }

    /** Retries after an error, starts again after the end, else toggles play and pause. */
    fun togglePlayPause() {
        val c = controller ?: return
        when {
            c.playerError != null || c.playbackState == 1 -> { c.prepare(); c.play() }
            c.playbackState == 4 -> { c.seekTo(0L); c.play() }
            c.playWhenReady -> c.pause()
            else -> c.play()
        }
    }

    fun seekTo(positionMs: Long) {
        controller?.seekTo(positionMs)
    }

    fun seekBack() {
        controller?.seekBack()
    }

    fun seekForward() {
        controller?.seekForward()
    }

    fun setSpeed(speed: Float) {
        controller?.setPlaybackSpeed(speed)
    }

    /** Minutes as PlaybackService.setSleepTimer takes them: -1 at the episode's end, 0 off. */
    fun setSleepTimer(minutes: Int) {
        controller?.sendCustomCommand(ServiceSessionCallback.COMMAND_SLEEP, android.os.Bundle().apply { putInt(ServiceSessionCallback.EXTRA_MINUTES, minutes) })
    }

    fun refresh() {
        val c = controller
        val item = c?.currentMediaItem
        if (c == null || item == null) {
            uiState.value = PlayerUiState()
            return
        }
        val extras = c.sessionExtras
        val show = item.artist ?: ""
        uiState.value = PlayerUiState(
            mediaId = item.mediaId,
            podcastId = item.extras.getString(ServiceSessionCallback.EXTRA_PODCAST_ID),
            title = item.title ?: "",
            artist = show,
            subtitle = item.artworkUri ?: "",
            showName = item.title ?: "",
            artworkUrl = item.artworkUri,
            isPlaying = c.isPlaying,
            isBuffering = c.playbackState == 2,
            hasError = c.playerError != null,
            positionMs = c.currentPosition,
            durationMs = c.duration.coerceAtLeast(0L),
            speed = c.playbackSpeed,
            sleepEndMs = extras.getLong("voci.sleepEnd"),
            sleepEndOfEpisode = extras.getBoolean("voci.sleepEndOfEpisode"),
        )
    }
}
