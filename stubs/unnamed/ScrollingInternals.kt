// Stands in for Compose foundation's fling internals: ScrollingLogic (er3), FlingBehavior, ScrollScope, NestedScrollScope (br3),
// the reversing scroll scope (k7), Orientation (z03), Velocity's packing (ys4) and the velocity result cell (ni3).
package unnamed

typealias z03 = ScrollAxis

interface ScrollScope {
    /** Scrolls by [pixels] and returns the pixels consumed. */
    fun scrollBy(pixels: Float): Float
}

interface FlingBehavior {
    /** Flings from [initialVelocity] through [scope] (Compose's performFling) and returns the velocity left over. */
    suspend fun a(scope: ScrollScope, initialVelocity: Float): Any
}

/** The nested-scroll scope a fling runs in, on the logic's axis. */
interface br3 : ScrollScope

/** The scrolling logic: its fling behaviour [c], axis [d] and whether the axis is reversed. */
class er3(val c: FlingBehavior, val d: z03, private val reverse: Boolean) {
    /** Compose's reverseIfNeeded. */
    fun e(value: Float): Float = if (reverse) -value else value
}

/** The scope a fling scrolls through: reverses the delta in and the consumed pixels out. */
class k7(private val logic: er3, private val scope: br3, private val arity: Int) : ScrollScope {
    override fun scrollBy(pixels: Float): Float = logic.e(scope.scrollBy(logic.e(pixels)))
}

/** The velocity left after a fling (a packed Velocity). */
class ni3(var j: Long)

/** Velocity (x, y) packed into a long: x in the high 32 bits, y in the low ones. */
object ys4 {
    fun a(velocity: Long, x: Float): Long = a(velocity, x, c(velocity))

    fun a(velocity: Long, x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    fun b(velocity: Long): Float = Float.fromBits((velocity ushr 32).toInt())

    fun c(velocity: Long): Float = Float.fromBits(velocity.toInt())
}
