package unnamed

/** A parsed feed: the show's fields and its episodes, as FeedParser.parseFeed returns it. */
class FeedQuery(
    val title: String,
    val author: String,
    val description: String,
    val imageUrl: String?,
    val link: String?,
    val language: String?,
    val guid: String?,
    val categories: List<String>,
    val newFeedUrl: String?,
    val items: List<Episode>,
)
