package unnamed

import app.velsatec.voci.playback.PlaybackService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores an episode's position and duration through PodcastRepository.delayedUpdate. The last
 * constructor argument is the lambda's completion and is not used.
 */
class SaveStateCoroutine(
    private val service: PlaybackService,
    private val mediaId: String,
    private val positionMs: Long,
    private val durationMs: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.getPlayer().delayedUpdate(mediaId, positionMs, durationMs)
}
