// Stands in for Compose foundation's fling internals: ScrollingLogic, FlingBehavior, ScrollScope, NestedScrollScope,
// the reversing scroll scope, Velocity's packing and the velocity result cell.
package unnamed

interface ScrollScope {
    /** Scrolls by [pixels] and returns the pixels consumed. */
    fun scrollBy(pixels: Float): Float
}

interface FlingBehavior {
    /** Flings from [initialVelocity] through [scope] and returns the velocity left over. */
    suspend fun performFling(scope: ScrollScope, initialVelocity: Float): Any
}

/** The nested-scroll scope a fling runs in, on the logic's axis. */
interface NestedScrollScope : ScrollScope

/** The scrolling logic: its fling behaviour, axis and whether the axis is reversed. */
class ScrollingLogic(val flingBehavior: FlingBehavior, val orientation: ScrollAxis, private val reverse: Boolean) {
    fun reverseIfNeeded(value: Float): Float = if (reverse) -value else value
}

/** The scope a fling scrolls through: reverses the delta in and the consumed pixels out. */
class ReversingScrollScope(private val logic: ScrollingLogic, private val scope: NestedScrollScope) : ScrollScope {
    override fun scrollBy(pixels: Float): Float = logic.reverseIfNeeded(scope.scrollBy(logic.reverseIfNeeded(pixels)))
}

/** The velocity left after a fling (a packed Velocity). */
class VelocityResult(var velocity: Long)

/** Velocity (x, y) packed into a long: x in the high 32 bits, y in the low ones. */
object Velocity {
    /** [velocity] with its x replaced. */
    fun copy(velocity: Long, x: Float): Long = copy(velocity, x, y(velocity))

    /** [velocity] with both components replaced. */
    fun copy(velocity: Long, x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    fun x(velocity: Long): Float = Float.fromBits((velocity ushr 32).toInt())

    fun y(velocity: Long): Float = Float.fromBits(velocity.toInt())
}
