package unnamed

/** The episode lists the library can show, each one of EpisodeQueryHandler's list queries. */
enum class EpisodeFilter(val kind: Byte) { IN_PROGRESS(8), QUEUE(9), DOWNLOADED(10), NEW(11) }

/** What HandlerRegistry's state holds. */
data class RegistryState(val episodeFilter: EpisodeFilter = EpisodeFilter.NEW)
