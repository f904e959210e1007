/*
 * Plain JUnit tests, without Robolectric, of small coroutine and animation pieces, each built and
 * invoked directly inside runBlocking. They cover the seekable transition snap and offset steps, a
 * fling that rewrites one velocity axis, closing a shared channel after the last of several flows,
 * scope handoff, EventRelay's enter and exit messages, and resuming a flow's collection after it
 * suspends.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CoroutinePiecesTest {
    @Test
    fun snapPicksTheResetMarkFromTheStates() = runBlocking {
        val holder = SeekableTransitionState("a")
        val transition = Transition()
        holder.targetState.value = "t"
        // Snapping to the value that is already current ("a", while the target is "t") must set
        // the reset mark -4; snapping to the target gives -5.
        ValueUpdateCoroutine(holder, "a", transition, 1)()
        assertEquals(-4f, transition.resetFraction)
        holder.targetState.value = "t"
        ValueUpdateCoroutine(holder, "t", transition, 1)()
        assertEquals(-5f, transition.resetFraction)
        ValueUpdateCoroutine(holder, "new", transition, 1)()
        // A value that is neither current nor target gives -3, becomes the current state and
        // resets the last frame time to Long.MIN_VALUE.
        assertEquals(-3f, transition.resetFraction)
        assertEquals("new", holder.currentState.value)
        assertEquals(Long.MIN_VALUE, holder.lastFrameTimeNanos)
        // Mode 0 animates to the value instead.
        ValueUpdateCoroutine(holder, "end", transition, 0)()
        assertEquals("end", holder.currentState.value)
        assertFalse(transition.running)
    }

    @Test
    fun offsetAnimatorSeeksOnPositiveFinishesOnZeroAndIgnoresNegative() = runBlocking {
        val holder = SeekableTransitionState("a")
        val spec = AnimationSpec(100)
        // A negative offset must change nothing, 0.5 must seek the fraction to 0.5, and 0 must
        // finish with the given spec.
        OffsetAnimator(-1f, holder, spec)(this)
        assertEquals(0f, holder.fraction)
        assertNull(holder.finishSpec)
        OffsetAnimator(0.5f, holder, spec)(this)
        assertEquals(0.5f, holder.fraction)
        OffsetAnimator(0f, holder, spec)(this)
        assertEquals(spec, holder.finishSpec)
    }

    @Test
    fun slideReplacesOnlyTheAxisComponent() = runBlocking {
        // The fling scrolls its velocity through the scope and leaves a tenth of it.
        val fling = object : FlingBehavior {
            override suspend fun performFling(scope: ScrollScope, initialVelocity: Float): Any {
                scope.scrollBy(initialVelocity)
                return initialVelocity / 10
            }
        }
        val scrolled = mutableListOf<Float>()
        val nested = object : NestedScrollScope {
            override fun scrollBy(pixels: Float): Float = pixels.also { scrolled += it }
        }
        // The velocity has x 100 and y 50. The horizontal slide scrolls 100 and replaces x with
        // the fling's leftover 10, keeping y at 50; the vertical one keeps x and turns y into 5.
        val velocity = Velocity.copy(0L, 100f, 50f)
        val horizontal = VelocityResult(velocity)
        SlideAnimation(ScrollingLogic(fling, ScrollAxis.Horizontal, true), horizontal, velocity)(nested)
        assertEquals(listOf(100f), scrolled)
        assertEquals(10f, Velocity.x(horizontal.velocity))
        assertEquals(50f, Velocity.y(horizontal.velocity))
        val vertical = VelocityResult(velocity)
        SlideAnimation(ScrollingLogic(fling, ScrollAxis.Vertical, false), vertical, velocity)(nested)
        assertEquals(100f, Velocity.x(vertical.velocity))
        assertEquals(5f, Velocity.y(vertical.velocity))
    }

    @Test
    fun invokeAllClosesAfterTheLastActionEvenWhenOneFails() = runBlocking {
        val channel = Channel<IndexedValue<Any?>>(Channel.UNLIMITED)
        val failing = flow<Any?> { emit("x"); error("boom") }
        val actions = arrayOf<Flow<*>>(flowOf(1, 2), failing)
        val remaining = AtomicInteger(2)
        // remaining starts at 2: the first flow sends 1 and 2 and leaves the channel open, while
        // the second, after sending "x" and failing, must still close it as the last action.
        // runCatching swallows that failure.
        InvokeAllCoroutine(actions, 0, remaining, channel)()
        assertFalse(channel.isClosedForSend)
        runCatching { InvokeAllCoroutine(actions, 1, remaining, channel)() }
        assertTrue(channel.isClosedForSend)
        // Each value is tagged with the index of the flow that sent it.
        assertEquals(listOf(IndexedValue(0, 1), IndexedValue(0, 2), IndexedValue(1, "x")), channel.toList())
    }

    @Test
    fun scopedCallHandsTheScopeToTheBlock() = runBlocking {
        val scope = CallScope()
        var seen: CallScope? = null
        val block = object : ScopedBlock {
            override suspend fun invoke(scope: CallScope) {
                seen = scope
            }
        }
        ScopedCallCoroutine(BlockRunner(), block)(scope, CallArgument())
        assertEquals(scope, seen)
    }

    @Test
    fun eventRelaySendsOneEnterAndItsExit() {
        val relay = EventRelay()
        val sent = Channel<Any>(Channel.UNLIMITED)
        relay.sender = sent
        // Three enter events (kind 4) must produce one PendingItem, and the kind 5 exit one
        // PendingMessage that carries that same item; onCancelled then sends nothing more.
        relay.onLaneEvent(LaneEvent(4), Lane.Initial, 0)
        relay.onLaneEvent(LaneEvent(4), Lane.Main, 0)
        relay.onLaneEvent(LaneEvent(4), Lane.Main, 0)
        relay.onLaneEvent(LaneEvent(5), Lane.Main, 0)
        relay.onCancelled()
        val enter = sent.tryReceive().getOrThrow() as PendingItem
        assertEquals(enter, (sent.tryReceive().getOrThrow() as PendingMessage).item)
        assertTrue(sent.tryReceive().isFailure)
        relay.onLaneEvent(LaneEvent(4), Lane.Main, 0)
        // After a new enter, onDetached must send the exit message for the item still pending.
        relay.onDetached()
        assertTrue(sent.tryReceive().getOrThrow() is PendingItem)
        assertTrue(sent.tryReceive().getOrThrow() is PendingMessage)
    }

    @Test
    fun eventRelayKeepsToOneItemWhileASendWaits() = runBlocking {
        val relay = EventRelay()
        // A rendezvous channel, so each send waits for a receive. The second enter, arriving while
        // the first send waits, must add no item, and two exits must give one message.
        val sent = Channel<Any>()
        relay.sender = sent
        relay.onLaneEvent(LaneEvent(4), Lane.Main, 0)
        relay.onLaneEvent(LaneEvent(4), Lane.Main, 0)
        val enter = sent.receive() as PendingItem
        relay.onLaneEvent(LaneEvent(5), Lane.Main, 0)
        relay.onLaneEvent(LaneEvent(5), Lane.Main, 0)
        assertEquals(enter, (sent.receive() as PendingMessage).item)
        yield()
        assertTrue(sent.tryReceive().isFailure)
    }

    @Test
    fun resumeContinuationReentersCollectAfterASuspension() = runBlocking {
        val upstream = flow { emit(1); delay(5); emit(2) }
        // The delay between the two emits forces a suspension, so collection has to be resumed for
        // 2 to arrive after 1.
        assertEquals(listOf(1, 2), SuspendOwner(Upstream(upstream)).toList())
    }
}
