package unnamed

/** Order of the library's shows: NAME by title, RECENT as the podcast list query orders them. */
enum class PodcastSort { RECENT, NAME }
