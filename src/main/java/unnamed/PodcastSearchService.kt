package unnamed

/** What runPodcastSearch searches through. */
typealias PodcastSearchService = PodcastSearchRepository
