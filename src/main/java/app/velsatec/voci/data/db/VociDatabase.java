/*
 * Declares the database type and its three DAO accessors, which VociDatabase_Impl implements.
 */
package app.velsatec.voci.data.db;

import unnamed.FeedApi;
import unnamed.FeedDao;
import unnamed.QueueDao;
import unnamed.RoomDatabaseBase;

public abstract class VociDatabase extends RoomDatabaseBase {
    public abstract FeedApi podcastDao();
    public abstract FeedDao episodeDao();
    public abstract QueueDao queueItemDao();
}
