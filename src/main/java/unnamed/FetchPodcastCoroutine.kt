package unnamed

internal class FetchPodcastCoroutine(
  private val repository: PodcastRepository,
) {
  suspend operator fun invoke(collector: f61, source: PodcastSort) {
    // Only PodcastSort.NAME selects variant 10; every other sort value uses variant 9.
    val flow = if (source == PodcastSort.NAME) {
      hx.p(repository.podcastDao.db, arrayOf("podcast"), v13(10))
    } else {
      hx.p(repository.podcastDao.db, arrayOf("podcast"), v13(9))
    }
    // A collector that has already failed rethrows its error instead of collecting.
    if (collector is fg4) {
      throw collector.j
    }
    flow.a(collector)
  }
}
