package unnamed

class SlideAnimation(
    private val startSource: er3,
    private val targetState: ni3,
    private val duration: Long,
) {
    suspend operator fun invoke(receiver: br3) {
        val z = z03.Horizontal
        val k = k7(startSource, receiver, 1)
        val c = startSource.c
        val q = targetState.j

        val d = startSource.d
        val e = startSource.e(
            if (d == z) ys4.b(duration) else ys4.c(duration)
        )
        val o = c.a(k, e)

        // A result of c.a that is not a Number throws ClassCastException.
        val e2 = startSource.e((o as Number).toFloat())
        // Only the component on the source's axis is replaced.
        targetState.j = if (startSource.d == z) ys4.a(q, e2) else ys4.a(q, ys4.b(q), e2)
    }
}
