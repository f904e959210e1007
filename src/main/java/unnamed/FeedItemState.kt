package unnamed

/**
 * One row of the podcast table, in its column order (PodcastQueryTask 18 to 20 build it by
 * position). Named arguments leave a new podcast with the defaults below.
 */
data class FeedItemState(
    val id: String,
    val feedUrl: String,
    val guid: String? = null,
    val title: String,
    val author: String = "",
    val description: String = "",
    val artworkUrl: String? = null,
    val link: String? = null,
    val language: String? = null,
    val categories: String = "",
    val subscribed: Boolean = false,
    val subscribedAt: Long = 0L,
    val etag: String? = null,
    val lastModified: String? = null,
    val lastRefreshedAt: Long = 0L,
    val refreshError: String? = null,
    val newestEpisodeAt: Long = 0L,
    val speed: Float? = null,
    val autoDownload: Boolean = false,
    val notifyNew: Boolean = true,
    val sortOldestFirst: Boolean = false,
)

/** The stored podcast row that a feed fetch reads its validators and last fetch from. */
typealias CachedFeed = FeedItemState
