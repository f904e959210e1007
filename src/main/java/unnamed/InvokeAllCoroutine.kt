/*
 * Collects one flow from the shared array and forwards each of its values, tagged with this
 * action's index, to a shared completion channel.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

internal class InvokeAllCoroutine(
  private val actions: Array<Flow<*>>,

  private val index: Int,

  private val remaining: AtomicInteger,

  private val completion: SendChannel<IndexedValue<Any?>>,
) {
  suspend operator fun invoke() {
    try {
      val action = actions[index]
      // The index selects both the flow to collect and the tag its values carry.
      action.collect(CombineCollector(completion, index))
    } finally {
      // The last finished action closes the shared completion.
      if (remaining.decrementAndGet() == 0) {
        completion.close(null)
      }
    }
  }
}
