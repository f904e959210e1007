package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal class InvokeAllCoroutine(
  private val actions: Array<e61>,

  private val index: Int,

  private val remaining: AtomicInteger,

  private val completion: yw,
) {
  suspend operator fun invoke() {
    // The count drops even if the action throws, so a failing action never blocks the completion.
    try {
      val action = actions[index]
      action.a(h60(completion, index))
    } finally {
      // The last finished action closes the shared completion.
      if (remaining.decrementAndGet() == 0) {
        completion.d(null)
      }
    }
  }
}
