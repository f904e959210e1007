package unnamed

class SlideAnimation(
    private val logic: ScrollingLogic,
    private val result: VelocityResult,
    private val velocity: Long,
) {
    suspend operator fun invoke(receiver: NestedScrollScope) {
        val horizontal = ScrollAxis.Horizontal
        val scope = ReversingScrollScope(logic, receiver)
        val fling = logic.flingBehavior
        val current = result.velocity

        val orientation = logic.orientation
        val available = logic.reverseIfNeeded(
            if (orientation == horizontal) Velocity.x(velocity) else Velocity.y(velocity)
        )
        val remaining = fling.performFling(scope, available)

        // A result of performFling that is not a Number throws ClassCastException.
        val leftOver = logic.reverseIfNeeded((remaining as Number).toFloat())
        // Only the component on the logic's axis is replaced.
        result.velocity = if (logic.orientation == horizontal) Velocity.copy(current, leftOver) else Velocity.copy(current, Velocity.x(current), leftOver)
    }
}
