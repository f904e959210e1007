package unnamed

import app.velsatec.voci.data.feed.Chapter

/** One playable item of a parsed feed, as FeedParser.parseFeed returns it. */
class Episode(
    @JvmField val guid: String,
    val title: String,
    val pubDate: Long,
    val duration: Long,
    val audioUrl: String,
    val mimeType: String?,
    val fileSize: Long,
    val description: String,
    val imageUrl: String?,
    val link: String?,
    val chaptersUrl: String?,
    val chapters: List<Chapter>,
    val season: Int?,
    val episodeNumber: Int?,
    val episodeType: String?,
)
