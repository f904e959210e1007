// Stands in for Compose animation's SeekableTransitionState, its Transition, the animateTo block
// and the spec that finishes a seek.
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import kotlin.coroutines.Continuation

/** How long finishing a seek, or animating to a new target, takes. */
class AnimationSpec(val durationMillis: Long)

class Transition {
    var targetState: Any? = null
    var playTimeNanos = 0L
    /** The reset mark: -3 snapped to a new state, -4 to the current one, -5 to the target one. */
    var resetFraction = 0f
    var running = false

    fun updateTarget(target: Any?) {
        targetState = target
        running = true
    }

    fun resetAnimationFraction(fraction: Float) {
        resetFraction = fraction
    }

    fun onTransitionEnd() {
        running = false
    }
}

class SeekableTransitionState(initial: Any?) {
    val targetState = mutableStateOf(initial)
    val currentState = mutableStateOf(initial)
    /** The last frame time, Long.MIN_VALUE when unset. */
    var lastFrameTimeNanos = Long.MIN_VALUE
    var fraction = 0f
    var finishSpec: AnimationSpec? = null

    fun endAllAnimations() {
        finishSpec = null
    }

    fun seekToFraction(value: Float) {
        fraction = value
    }

    fun setCurrentState(value: Any?) {
        currentState.value = value
    }

    /** Waits for the composition to see the changed target state. */
    suspend fun awaitComposition() {
        yield()
    }

    /** Moves [fraction] of the way towards [target]. */
    fun seekTo(fraction: Float, target: Any?) {
        targetState.value = target
        seekToFraction(fraction)
    }

    /** Finishes the seek with [spec]. */
    fun finishSeek(spec: AnimationSpec) {
        finishSpec = spec
    }
}

/** Plays the transition to [value] over 300 ms in frames, then settles there. */
class AnimateToBlock(
    private val holder: SeekableTransitionState,
    private val value: Any?,
    private val controller: Transition,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.updateTarget(value)
        holder.targetState.value = value
        while (holder.fraction < 1f) {
            delay(16)
            holder.seekToFraction(minOf(1f, holder.fraction + 16f / 300f))
        }
        holder.setCurrentState(value)
        holder.seekToFraction(0f)
        controller.onTransitionEnd()
    }
}
