package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FetchPodcastCoroutine(
  private val repository: PodcastRepository,
) {
  suspend operator fun invoke(collector: FlowCollector<List<FeedItemState>>, source: PodcastSort) {
    // Only PodcastSort.NAME selects variant 10; every other sort value uses variant 9.
    val flow = if (source == PodcastSort.NAME) {
      repository.podcastDao.db.createFlow(arrayOf("podcast"), PodcastListQuery(10))
    } else {
      repository.podcastDao.db.createFlow(arrayOf("podcast"), PodcastListQuery(9))
    }
    // A collector that has already failed rethrows its error instead of collecting.
    collector.emitAll(flow)
  }
}
