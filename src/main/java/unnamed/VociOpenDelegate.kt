/*
 * Creates the three tables of a version 1 schema: podcast rows keyed by id, episode rows keyed by
 * id and tied to a show through podcastId, and queue_item rows that each hold one episode id at a
 * position. Every statement uses IF NOT EXISTS, so running createAllTables on a database that
 * already has these tables and indexes leaves them unchanged.
 */
package unnamed

/**
 * Voci's schema: the columns that PodcastQueryTask and EpisodeQueryHandler read, plus the
 * episode's favourite flag, and the queue as (position, episodeId) rows.
 */
class VociOpenDelegate(val database: RoomDatabaseBase) : SchemaDelegate(1) {
    override fun createAllTables(db: SupportDatabase) {
        db.execute("CREATE TABLE IF NOT EXISTS podcast (id TEXT NOT NULL PRIMARY KEY, feedUrl TEXT NOT NULL, guid TEXT, title TEXT NOT NULL, author TEXT NOT NULL, description TEXT NOT NULL, artworkUrl TEXT, link TEXT, language TEXT, categories TEXT NOT NULL, subscribed INTEGER NOT NULL, subscribedAt INTEGER NOT NULL, etag TEXT, lastModified TEXT, lastRefreshedAt INTEGER NOT NULL, refreshError TEXT, newestEpisodeAt INTEGER NOT NULL, speed REAL, autoDownload INTEGER NOT NULL, notifyNew INTEGER NOT NULL, sortOldestFirst INTEGER NOT NULL)")
        // The feed URL index is not unique, so lookups by feed address avoid a full scan while two
        // rows may still share one URL.
        db.execute("CREATE INDEX IF NOT EXISTS index_podcast_feedUrl ON podcast (feedUrl)")
        // favorite and favoritedAt are the only columns with a DEFAULT, so an insert that names
        // neither gets an unfavourited row with time 0.
        db.execute("CREATE TABLE IF NOT EXISTS episode (id TEXT NOT NULL PRIMARY KEY, podcastId TEXT NOT NULL, guid TEXT NOT NULL, title TEXT NOT NULL, publishedAt INTEGER NOT NULL, durationMs INTEGER NOT NULL, enclosureUrl TEXT NOT NULL, mimeType TEXT, sizeBytes INTEGER NOT NULL, descriptionHtml TEXT NOT NULL, imageUrl TEXT, link TEXT, chaptersUrl TEXT, chaptersJson TEXT, season INTEGER, number INTEGER, episodeType TEXT, positionMs INTEGER NOT NULL, completed INTEGER NOT NULL, playedAt INTEGER NOT NULL, lastPlayedAt INTEGER NOT NULL, isNew INTEGER NOT NULL, downloadState INTEGER NOT NULL, downloadedBytes INTEGER NOT NULL, localPath TEXT, favorite INTEGER NOT NULL DEFAULT 0, favoritedAt INTEGER NOT NULL DEFAULT 0)")
        db.execute("CREATE INDEX IF NOT EXISTS index_episode_podcastId ON episode (podcastId)")
        // position is the primary key, so no two entries share a slot; the schema itself does not
        // stop one episodeId from appearing at several positions.
        db.execute("CREATE TABLE IF NOT EXISTS queue_item (position INTEGER NOT NULL PRIMARY KEY, episodeId TEXT NOT NULL)")
    }
}
