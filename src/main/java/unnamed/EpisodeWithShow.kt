package unnamed

/** An episode row joined with its podcast's title, artwork and categories. */
data class EpisodeWithShow(
    val episode: CachedEntry,
    val showTitle: String,
    val showArtwork: String?,
    val showCategories: String,
)

typealias EpisodeWithPodcast = EpisodeWithShow
