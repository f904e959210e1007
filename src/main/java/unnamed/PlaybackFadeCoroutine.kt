package unnamed

import app.velsatec.voci.playback.PlaybackService
import kotlinx.coroutines.delay

internal class PlaybackFadeCoroutine(
  private val mode: Byte,

  private val playbackService: PlaybackService,
) {
  suspend operator fun invoke(scope: kf0) {
    // Mode 0 saves the position periodically; any other mode runs the sleep timer.
    when (mode.toInt()) {
      0 -> {
        while (mn0.z(scope)) {
          delay(10_000)
          playbackService.saveCurrentPosition()
        }
      }

      else -> {
        while (mn0.z(scope)) {
          val endMs = playbackService.sleepEndTimeMillis
          val remaining = endMs - System.currentTimeMillis()
          if (remaining <= 0) break
          // Volume falls linearly over the last ten seconds: 2,500 ms left gives 0.25.
          val vol = if (remaining < FADE_OUT_DURATION_MILLIS) {
            (remaining.toFloat() / FADE_OUT_DURATION_MILLIS).coerceIn(0f, 1f)
          } else {
            1f
          }
          playbackService.player.E0(vol)
          delay(if (remaining < FADE_OUT_DURATION_MILLIS) 200 else FADE_IN_DURATION_MILLIS)
        }
        // After the timer expires, pause and restore full volume so later playback is not left
        // faded.
        playbackService.player.l(false)
        playbackService.player.E0(1f)
        playbackService.sleepEndTimeMillis = 0
        playbackService.sendSleepState()
      }
    }
  }
}

private const val FADE_OUT_DURATION_MILLIS = 10_000L

private const val FADE_IN_DURATION_MILLIS = 1_000L
