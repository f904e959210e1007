/*
 * Each method wraps one podcast-table statement in db.perform, passing (true, false) for reads and
 * (false, true) for writes. observeAll instead returns a flow from db.createFlow that is tied to
 * the podcast table.
 */
package unnamed

/** The podcast table's queries (podcastDao). */
class FeedApi(val db: RoomDatabaseBase) {
    companion object {
        /**
         * The 21 placeholders fill every column by position, so values() must list the fields in
         * the table's column order. insert and upsert differ only in the OR IGNORE or OR REPLACE
         * prefix.
         */
        private const val INSERT = "INTO podcast VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
    }

    suspend fun findById(id: String) = db.perform(true, false, PodcastQueryTask(id, 19)) as FeedItemState?

    suspend fun findByFeedUrl(feedUrl: String) = db.perform(true, false, PodcastQueryTask(feedUrl, 18)) as FeedItemState?

    suspend fun getAll(): List<FeedItemState> = db.perform(true, false, PodcastListQuery(9))

    fun observeAll() = db.createFlow(arrayOf("podcast"), PodcastListQuery(9))

    /** Keeps a row that is already stored. */
    suspend fun insert(podcast: FeedItemState) = db.perform(false, true, SqlWrite("INSERT OR IGNORE $INSERT", *values(podcast)))

    /**
     * A stored row is replaced whole, so every column, including subscription, speed and refresh
     * state, takes its value from the given object.
     */
    suspend fun upsert(podcast: FeedItemState) = db.perform(false, true, SqlWrite("INSERT OR REPLACE $INSERT", *values(podcast)))

    suspend fun updatePlaybackSpeed(speed: Float?, id: String) =
        db.perform(false, true, SqlWrite("UPDATE podcast SET speed = ? WHERE id = ?", speed, id))

    /**
     * subscribedAt is set to the current time both when subscribing and when unsubscribing.
     */
    suspend fun setSubscribed(id: String, subscribed: Boolean) = db.perform(false, true,
        SqlWrite("UPDATE podcast SET subscribed = ?, subscribedAt = ? WHERE id = ?", subscribed, System.currentTimeMillis(), id))

    /** Drops shows that are not subscribed and were last refreshed before the time, with their episodes. */
    suspend fun deleteStale(before: Long) = db.perform(false, true) {
        // Episodes are deleted first because their subquery finds the stale podcast rows, which
        // the next statement then deletes.
        SqlWrite("DELETE FROM episode WHERE podcastId IN (SELECT id FROM podcast WHERE subscribed = 0 AND lastRefreshedAt < ?)", before)(it)
        SqlWrite("DELETE FROM podcast WHERE subscribed = 0 AND lastRefreshedAt < ?", before)(it)
    }

    private fun values(p: FeedItemState) = arrayOf(p.id, p.feedUrl, p.guid, p.title, p.author, p.description, p.artworkUrl,
        p.link, p.language, p.categories, p.subscribed, p.subscribedAt, p.etag, p.lastModified, p.lastRefreshedAt,
        p.refreshError, p.newestEpisodeAt, p.speed, p.autoDownload, p.notifyNew, p.sortOldestFirst)
}
