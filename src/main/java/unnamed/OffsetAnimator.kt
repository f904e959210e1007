package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Applies a positive [offset] to [controller], or hands it [target] when
 * [offset] is zero.
 */
class OffsetAnimator(
    private val offset: Float,
    private val controller: SeekableTransitionState,
    private val target: AnimationSpec,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A negative offset matches neither branch, so nothing is applied.
        if (offset > 0f) controller.seekTo(offset, controller.targetState.value)
        if (offset == 0f) controller.finishSeek(target)
    }
}
