package unnamed

/** One podcast found by a search, before it is added. */
data class PodcastResult(
    val title: String,
    val author: String,
    val image: String?,
    val feedUrl: String,
    val genre: Genre?,
)
