package unnamed

/** The queue_item table (queueItemDao). */
class QueueDao(val db: RoomDatabaseBase) {
    /** Replaces the queue with the ids in this order. */
    suspend fun setQueue(episodeIds: List<String>) = db.perform(false, true) { db ->
        SqlWrite("DELETE FROM queue_item")(db)
        episodeIds.forEachIndexed { position, id ->
            SqlWrite("INSERT INTO queue_item (position, episodeId) VALUES (?, ?)", position, id)(db)
        }
    }

    companion object
}
