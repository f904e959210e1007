package unnamed

import kotlinx.coroutines.launch

/**
 * What an episode row reads and does: the player's state for its live progress, play and pause
 * through the player, and its played and queue actions through the repository.
 */
class PlaybackProgress(
    @JvmField val state: PlayerUiState,
    private val player: PlaybackController,
    private val repository: PodcastRepository,
) {
    /** Pauses the episode while it plays, else plays it (resuming where it was left). */
    fun togglePlay(episode: CachedEntry) {
        if (state.mediaId == episode.id && state.isPlaying) player.pause() else player.play(episode.id)
    }

    fun setPlayed(episode: CachedEntry, played: Boolean) {
        player.scope.launch { repository.feedDao.setPlayed(played, if (played) System.currentTimeMillis() else 0L, episode.id) }
    }

    fun removeFromQueue(episode: CachedEntry) = updateQueue(episode, 21)

    /** Next puts the episode at the queue's front, else at its end. */
    fun enqueue(episode: CachedEntry, next: Boolean) = updateQueue(episode, if (next) 22 else 23)

    @Suppress("UNCHECKED_CAST")
    private fun updateQueue(episode: CachedEntry, type: Byte) {
        player.scope.launch { repository.updateQueue { PodcastQueryTask(episode.id, type).invoke(it) as List<String> } }
    }
}
