package unnamed

class HandlerRegistry {
    private val handlers = wq2<bw>(arrayOfNulls(16))

    suspend fun runHandlers(input: ii3) {
        handlers.forEach {
            // Every handler receives the same input instance, in registry order.
            ya2.q(it) { input }
        }
    }
}
