package unnamed

import android.os.Bundle
import app.velsatec.voci.data.db.VociDatabase
import app.velsatec.voci.playback.PlaybackService

/**
 * What PlaybackService's session accepts: items set by episode id, resolved from the database into
 * playable items that start where the episode was left, and the sleep timer command.
 */
class ServiceSessionCallback(private val service: PlaybackService) : SessionCallback {
    override suspend fun onSetMediaItems(
        session: MediaSession, controller: ControllerInfo, items: List<MediaItem>, startIndex: Int, startPositionMs: Long,
    ): Triple<List<MediaItem>, Int, Long> {
        // Unknown ids are dropped.
        val resolved = items.mapNotNull { mediaItem(service, it.mediaId) }
        val index = startIndex.coerceIn(0, (resolved.size - 1).coerceAtLeast(0))
        val position = if (startPositionMs == PlayerCore.TIME_UNSET) resolved.getOrNull(index)?.extras?.getLong(EXTRA_START_MS) ?: 0L else startPositionMs
        return Triple(resolved, index, position)
    }

    override suspend fun onCustomCommand(session: MediaSession, controller: ControllerInfo, action: String, args: Bundle): Int {
        if (action != COMMAND_SLEEP) return -6
        service.setSleepTimer(args.getInt(EXTRA_MINUTES))
        return 0
    }

    companion object {
        /** Sets the sleep timer to EXTRA_MINUTES: -1 stops at the episode's end, 0 clears it. */
        const val COMMAND_SLEEP = "voci.sleep"
        const val EXTRA_MINUTES = "minutes"
        const val EXTRA_PODCAST_ID = "voci.podcastId"
        const val EXTRA_SPEED = "voci.speed"
        const val EXTRA_START_MS = "voci.startMs"

        suspend fun mediaItem(service: PlaybackService, episodeId: String): MediaItem? {
            val database = service.sessionLazy.value as VociDatabase
            val found = database.episodeDao().findWithPodcast(episodeId) ?: return null
            val episode = found.episode
            val extras = Bundle()
            extras.putString(EXTRA_PODCAST_ID, episode.podcastId)
            database.podcastDao().findById(episode.podcastId)?.speed?.let { extras.putFloat(EXTRA_SPEED, it) }
            // A finished episode starts again from the beginning.
            extras.putLong(EXTRA_START_MS, if (episode.completed) 0L else episode.positionMs)
            // A downloaded file plays from the device.
            val uri = if (episode.downloadState == 3 && episode.localPath != null) episode.localPath else episode.enclosureUrl
            return MediaItem(episode.id, uri, episode.title, found.showTitle, episode.imageUrl ?: found.showArtwork, episode.durationMs, extras)
        }
    }
}
