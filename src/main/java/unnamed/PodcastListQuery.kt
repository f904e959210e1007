/*
 * Reads every subscribed podcast row into FeedItemState objects with one raw query, the order
 * chosen by kind.
 */
package unnamed

/** Subscribed podcasts: kind 10 by title, any other kind newest episode first. */
class PodcastListQuery(private val kind: Int) : (SupportDatabase) -> List<FeedItemState> {
    override fun invoke(db: SupportDatabase): List<FeedItemState> {
        // Kind 10 gives title COLLATE NOCASE, so alpha and Alpha sort together; the order is
        // always one of these two fixed strings.
        val order = if (kind == 10) "title COLLATE NOCASE" else "newestEpisodeAt DESC"
        val c = db.rawQuery("SELECT * FROM podcast WHERE subscribed = 1 ORDER BY $order")
        try {
            // Each helper finds its column by name per row; text and real map SQL NULL to null, so
            // a NULL in a column read with !! throws.
            fun text(name: String) = c.columnIndex(name).let { if (c.isNull(it)) null else c.getString(it) }
            fun long(name: String) = c.getLong(c.columnIndex(name))
            fun real(name: String) = c.columnIndex(name).let { if (c.isNull(it)) null else c.getDouble(it).toFloat() }
            val out = ArrayList<FeedItemState>()
            while (c.moveToNext()) {
                out.add(FeedItemState(text("id")!!, text("feedUrl")!!, text("guid"), text("title")!!, text("author")!!,
                    text("description")!!, text("artworkUrl"), text("link"), text("language"), text("categories")!!,
                    long("subscribed") != 0L, long("subscribedAt"), text("etag"), text("lastModified"),
                    long("lastRefreshedAt"), text("refreshError"), long("newestEpisodeAt"),
                    real("speed"), long("autoDownload") != 0L,
                    long("notifyNew") != 0L, long("sortOldestFirst") != 0L))
            }
            return out
        } finally {
            // The cursor is closed even when reading a row throws.
            c.close()
        }
    }
}
