package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Brings the holder to the given value. With `mode` 0 it hands the work to the
 * [AnimateToBlock]; otherwise it snaps the state straight to the new value.
 */
class ValueUpdateCoroutine(
    private val holder: SeekableTransitionState,
    private val value: Any?,
    private val controller: Transition,
    private val mode: Byte,
) {

    suspend operator fun invoke() {
        if (mode != 0.toByte()) {

            with(holder) {
                endAllAnimations()
                lastFrameTimeNanos = Long.MIN_VALUE
                seekToFraction(0.0f)


                // The reset mark is chosen by which state the snapped-to value matches.
                val status = when {
                    value == currentState.value -> -4.0f
                    value == targetState.value -> -5.0f
                    else -> -3.0f
                }


                controller.updateTarget(value)
                controller.playTimeNanos = 0L
                // Must follow the status choice, which compares against the previous targetState.value.
                targetState.value = value
                seekToFraction(0.0f)
                setCurrentState(value)
                controller.resetAnimationFraction(status)
                // Only a value matching neither state waits for the composition.
                if (status == -3.0f) {
                    awaitComposition()
                }
                controller.onTransitionEnd()
            }
            return
        }

        // Mode 0 hands the whole update to AnimateToBlock instead of setting state here.
        coroutineScope(AnimateToBlock(holder, value, controller, null))
    }
}
