package unnamed

/** What the player screen shows of the connected player: the item, its show, and the playback state. */
data class PlayerUiState(
    @JvmField val mediaId: String? = null,
    @JvmField val podcastId: String? = null,
    @JvmField val title: String = "",
    @JvmField val artist: String = "",
    @JvmField val subtitle: String = "",
    @JvmField val showName: String = "",
    @JvmField val artworkUrl: String? = null,
    val isPlaying: Boolean = false,
    @JvmField val isBuffering: Boolean = false,
    @JvmField val hasError: Boolean = false,
    @JvmField val positionMs: Long = 0L,
    @JvmField val durationMs: Long = 0L,
    @JvmField val speed: Float = 1f,
    /** The sleep timer's end in wall-clock ms, 0 when none; and whether it stops at the episode's end. */
    @JvmField val sleepEndMs: Long = 0L,
    @JvmField val sleepEndOfEpisode: Boolean = false,
)
