package unnamed

/** Builds the DAO that VociDatabase_Impl's byte names: 0 podcasts, 1 episodes, 2 the queue. */
class DaoInitializer(private val database: RoomDatabaseBase, private val kind: Byte) : () -> Any {
    override fun invoke(): Any = when (kind.toInt()) {
        0 -> FeedApi(database)
        1 -> FeedDao(database)
        else -> QueueDao(database)
    }
}
