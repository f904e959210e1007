package unnamed

/** State of the search result list. */
sealed interface FeedShoutList {
    data object Loading : FeedShoutList

    data class Success(val results: List<PodcastResult>) : FeedShoutList

    data class Failure(val error: Throwable) : FeedShoutList
}
