package unnamed

/** The outcome of refreshing one show: its new episodes (none on a first sync or a 304), or the error. */
data class ShowResult(val podcastId: String, val items: List<CachedEntry>, val error: Throwable?)
