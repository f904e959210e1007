// Stands in for Compose animation's SeekableTransitionState (bs3), its Transition (en4), the animateTo block (sr3)
// and the spec that finishes a seek (wr2).
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import kotlin.coroutines.Continuation

/** How long finishing a seek, or animating to a new target, takes. */
class wr2(val durationMillis: Long)

class en4 {
    var targetState: Any? = null
    var playTimeNanos = 0L
    /** The reset mark: -3 snapped to a new state, -4 to the current one, -5 to the target one. */
    var resetFraction = 0f
    var running = false

    /** updateTarget */
    fun q(target: Any?) {
        targetState = target
        running = true
    }

    fun n(playTime: Long) {
        playTimeNanos = playTime
    }

    /** resetAnimationFraction */
    fun j(fraction: Float) {
        resetFraction = fraction
    }

    /** onTransitionEnd */
    fun i() {
        running = false
    }
}

class bs3(initial: Any?) {
    /** The target state. */
    val b = mutableStateOf(initial)
    /** The current state. */
    val c = mutableStateOf(initial)
    /** The last frame time, Long.MIN_VALUE when unset. */
    var m = Long.MIN_VALUE
    var fraction = 0f
    var finishSpec: wr2? = null

    /** endAllAnimations */
    fun u() {
        finishSpec = null
    }

    /** seekToFraction */
    fun A(value: Float) {
        fraction = value
    }

    /** Sets the current state. */
    fun n(value: Any?) {
        c.value = value
    }

    /** Waits for the composition to see the changed target state. */
    suspend fun E() {
        yield()
    }

    /** seekTo: moves [fraction] of the way towards [target]. */
    fun y(fraction: Float, target: Any?) {
        b.value = target
        A(fraction)
    }

    /** Finishes the seek with [spec]. */
    fun C(spec: wr2) {
        finishSpec = spec
    }
}

/** animateTo: plays the transition to [value] over 300 ms in frames, then settles there. */
class sr3(
    private val holder: bs3,
    private val value: Any?,
    private val controller: en4,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.q(value)
        holder.b.value = value
        while (holder.fraction < 1f) {
            delay(16)
            holder.A(minOf(1f, holder.fraction + 16f / 300f))
        }
        holder.n(value)
        holder.A(0f)
        controller.i()
    }
}
