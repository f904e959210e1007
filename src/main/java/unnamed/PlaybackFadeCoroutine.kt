/*
 * Runs a repeating playback task until the scope stops. Mode 0 saves the playback position every
 * ten seconds. Any other mode runs a sleep timer that fades the volume out, then pauses playback
 * and resets the timer state.
 */
package unnamed

import app.velsatec.voci.playback.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class PlaybackFadeCoroutine(
  private val mode: Byte,

  private val playbackService: PlaybackService,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    when (mode.toInt()) {
      0 -> {
        while (scope.isActive) {
          delay(10_000)
          playbackService.saveCurrentPosition()
        }
      }

      else -> {
        while (scope.isActive) {
          val endMs = playbackService.sleepEndTimeMillis
          val remaining = endMs - System.currentTimeMillis()
          // An unset end time of 0 gives a negative remaining time, so playback pauses at once.
          if (remaining <= 0) break
          // Volume drops linearly over the last ten seconds, for example 5,000 ms left gives 0.5;
          // before that it stays at full volume and is checked once a second.
          val vol = if (remaining < FADE_OUT_DURATION_MILLIS) {
            (remaining.toFloat() / FADE_OUT_DURATION_MILLIS).coerceIn(0f, 1f)
          } else {
            1f
          }
          playbackService.player.setVolume(vol)
          delay(if (remaining < FADE_OUT_DURATION_MILLIS) 200 else FADE_IN_DURATION_MILLIS)
        }
        playbackService.player.setPlayWhenReady(false)
        playbackService.player.setVolume(1f)
        playbackService.sleepEndTimeMillis = 0
        playbackService.sendSleepState()
      }
    }
  }
}

private const val FADE_OUT_DURATION_MILLIS = 10_000L

private const val FADE_IN_DURATION_MILLIS = 1_000L
