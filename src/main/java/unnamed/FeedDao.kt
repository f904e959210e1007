/*
 * Wraps the episode table's statements, plus the podcast fetch-status update, in db.perform. Reads
 * pass (true, false) and choose a prebuilt query by number through PodcastQueryTask or
 * EpisodeQueryHandler. Writes pass (false, true) with a SqlWrite. The observe methods return flows
 * from db.createFlow, each tied to the tables its query reads, and cast the untyped result to the
 * expected row or list type.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** The episode table's queries (episodeDao), and the podcast fetch status that feed refreshes keep. */
@Suppress("UNCHECKED_CAST")
class FeedDao(val db: RoomDatabaseBase) {
    companion object {
        /**
         * Flows over the episode and podcast join watch both tables, so a change to a podcast row
         * also re-emits the episode lists.
         */
        private val EPISODE_TABLES = arrayOf("episode", "podcast")
    }

    /**
     * Each read passes its key to PodcastQueryTask with a number that selects the query. The cast
     * to the row or list type is unchecked.
     */
    suspend fun findByUrl(id: String) = db.perform(true, false, PodcastQueryTask(id, 8)) as CachedEntry?

    suspend fun getEpisodes(podcastId: String) = db.perform(true, false, PodcastQueryTask(podcastId, 9)) as List<CachedEntry>

    suspend fun getEpisodesNewestFirst(podcastId: String) = db.perform(true, false, PodcastQueryTask(podcastId, 10)) as List<CachedEntry>

    suspend fun findWithPodcast(id: String) = db.perform(true, false, PodcastQueryTask(id, 11)) as EpisodeWithShow?

    fun observeWithPodcast(id: String) = db.createFlow(EPISODE_TABLES, PodcastQueryTask(id, 12)) as Flow<EpisodeWithShow?>

    /**
     * CachedFeed is FeedItemState, so this returns a podcast row, not episodes.
     */
    suspend fun getFeed(podcastId: String) = db.perform(true, false, PodcastQueryTask(podcastId, 20)) as CachedFeed?

    suspend fun updateFetchStatus(podcastId: String, fetchedAt: Long, error: String?) = db.perform(false, true,
        SqlWrite("UPDATE podcast SET lastRefreshedAt = ?, refreshError = ? WHERE id = ?", fetchedAt, error, podcastId))

    /** Feed metadata only; the stored playback and download state stay. */
    suspend fun updateEpisode(title: String, publishedAt: Long, durationMs: Long, descriptionHtml: String,
        enclosureUrl: String, sizeBytes: Long, mimeType: String?, imageUrl: String?, link: String?,
        chaptersUrl: String?, chaptersJson: String?, season: Int?, number: Int?, episodeType: String?, id: String) =
        db.perform(false, true, SqlWrite("UPDATE episode SET title = ?, publishedAt = ?, durationMs = ?, descriptionHtml = ?, enclosureUrl = ?, sizeBytes = ?, mimeType = ?, imageUrl = ?, link = ?, chaptersUrl = ?, chaptersJson = ?, season = ?, number = ?, episodeType = ? WHERE id = ?",
            title, publishedAt, durationMs, descriptionHtml, enclosureUrl, sizeBytes, mimeType, imageUrl, link,
            chaptersUrl, chaptersJson, season, number, episodeType, id))

    /** Keeps episodes that are already stored. */
    suspend fun insertEpisodes(episodes: List<CachedEntry>) = db.perform(false, true) { db ->
        for (e in episodes) {
            // Columns left out of this list, such as favorite and favoritedAt, take the table's
            // defaults. A row already stored under the same key is left untouched, so its
            // position, played flag and download fields stay. All inserts run inside the one
            // perform block.
            SqlWrite("INSERT OR IGNORE INTO episode (id, podcastId, guid, title, publishedAt, durationMs, enclosureUrl, mimeType, sizeBytes, descriptionHtml, imageUrl, link, chaptersUrl, chaptersJson, season, number, episodeType, positionMs, completed, playedAt, lastPlayedAt, isNew, downloadState, downloadedBytes, localPath) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                e.id, e.podcastId, e.guid, e.title, e.publishedAt, e.durationMs, e.enclosureUrl, e.mimeType, e.sizeBytes,
                e.descriptionHtml, e.imageUrl, e.link, e.chaptersUrl, e.chaptersJson, e.season, e.number, e.episodeType,
                e.positionMs, e.completed, e.playedAt, e.lastPlayedAt, e.isNew, e.downloadState, e.downloadedBytes,
                e.localPath)(db)
        }
    }

    suspend fun setChaptersJson(json: String, id: String) =
        db.perform(false, true, SqlWrite("UPDATE episode SET chaptersJson = ? WHERE id = ?", json, id))

    suspend fun queueUrls() = db.perform(true, false, EpisodeQueryHandler(12.toByte())) as List<String>

    /**
     * This also overwrites durationMs, so a length passed in during playback replaces the stored
     * one.
     */
    suspend fun updatePosition(positionMs: Long, playedAt: Long, durationMs: Long, id: String) = db.perform(false, true,
        SqlWrite("UPDATE episode SET positionMs = ?, lastPlayedAt = ?, durationMs = ? WHERE id = ?", positionMs, playedAt, durationMs, id))

    suspend fun setFavorite(favorite: Boolean, favoritedAt: Long, id: String) = db.perform(false, true,
        SqlWrite("UPDATE episode SET favorite = ?, favoritedAt = ? WHERE id = ?", favorite, favoritedAt, id))

    /**
     * EpisodeStatus.isInProgress treats a completed episode as not in progress, whatever its
     * position.
     */
    suspend fun setPlayed(completed: Boolean, playedAt: Long, id: String) = db.perform(false, true,
        SqlWrite("UPDATE episode SET completed = ?, playedAt = ? WHERE id = ?", completed, playedAt, id))

    /**
     * EpisodeStatus reads downloadState as 0 (no download, so the button shows), 2 (downloading)
     * or 3 (downloaded). After a failed download, DownloadWorker writes 0 together with the part
     * file's length.
     */
    suspend fun updateStatus(id: String, downloadState: Int, downloadedBytes: Long, localPath: String?) = db.perform(false, true,
        SqlWrite("UPDATE episode SET downloadState = ?, downloadedBytes = ?, localPath = ? WHERE id = ?", downloadState, downloadedBytes, localPath, id))

    /** The total becomes the size once it is known to be larger. */
    suspend fun updateProgress(id: String, downloadedBytes: Long, totalBytes: Long) = db.perform(false, true,
        SqlWrite("UPDATE episode SET downloadedBytes = ?, sizeBytes = MAX(sizeBytes, ?) WHERE id = ?", downloadedBytes, totalBytes, id))

    /**
     * This watches the episode table only, and the query's value is cast to Long.
     */
    fun observeDownloadedBytes() = db.createFlow(arrayOf("episode"), EpisodeQueryHandler(7.toByte())) as Flow<Long>

    /** The episode played last, or null. */
    fun observeLatest() = db.createFlow(EPISODE_TABLES, EpisodeQueryHandler(5.toByte())) as Flow<EpisodeWithShow?>

    fun observeInProgress() = observeList(EpisodeQueryHandler(8.toByte()))

    /**
     * This also watches queue_item, so changes to queue entries re-emit the list.
     */
    fun observeQueue() = db.createFlow(arrayOf("queue_item", "episode", "podcast"), EpisodeQueryHandler(9.toByte())) as Flow<List<EpisodeWithShow>>

    fun observeDownloaded() = observeList(EpisodeQueryHandler(10.toByte()))

    /** New episodes of subscribed shows. */
    fun observeAll() = observeList(EpisodeQueryHandler(11.toByte()))

    /**
     * QUEUE needs the queue flow with its extra table. Every other filter passes its kind byte
     * straight to EpisodeQueryHandler; for example, DOWNLOADED (10) runs the same query as
     * observeDownloaded.
     */
    fun observeFiltered(filter: EpisodeFilter) =
        if (filter == EpisodeFilter.QUEUE) observeQueue() else observeList(EpisodeQueryHandler(filter.kind))

    /**
     * Every list that joins episodes with their podcast watches EPISODE_TABLES.
     */
    private fun observeList(query: EpisodeQueryHandler) = db.createFlow(EPISODE_TABLES, query) as Flow<List<EpisodeWithShow>>
}
