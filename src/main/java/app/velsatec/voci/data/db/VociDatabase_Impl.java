/*
 * Implements the database. Each DAO is built on its first accessor call by a DaoInitializer chosen
 * by selector 0, 1 or 2, then cached in a Lazy, so repeated calls return the same instance. The
 * remaining hooks declare no auto migrations or specs, a table tracker over podcast, episode and
 * queue_item, VociOpenDelegate as schema delegate, and an empty converter list for each DAO class.
 */
package app.velsatec.voci.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.DaoInitializer;
import unnamed.FeedApi;
import unnamed.FeedDao;
import unnamed.QueueDao;
import unnamed.SchemaDelegate;
import unnamed.TableTracker;
import unnamed.VociOpenDelegate;

public final class VociDatabase_Impl extends VociDatabase {
    /**
     * LazyKt.lazy defaults to synchronized mode, so concurrent first calls still create a single
     * instance.
     */
    public final Lazy podcastDaoHolder = LazyKt.lazy(new DaoInitializer(this, (byte) 0));
    public final Lazy episodeDaoHolder = LazyKt.lazy(new DaoInitializer(this, (byte) 1));
    public final Lazy queueItemDaoHolder = LazyKt.lazy(new DaoInitializer(this, (byte) 2));

    @Override // unnamed.RoomDatabaseBase
    public final List createAutoMigrations(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override // unnamed.RoomDatabaseBase
    public final TableTracker createTableTracker() {
        return new TableTracker(this, new LinkedHashMap(), new LinkedHashMap(), "podcast", "episode", "queue_item");
    }

    @Override // unnamed.RoomDatabaseBase
    public final SchemaDelegate createSchemaDelegate() {
        return new VociOpenDelegate(this);
    }

    @Override // unnamed.RoomDatabaseBase
    public final Set autoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override // unnamed.RoomDatabaseBase
    public final LinkedHashMap typeConverters() {
        // Each DAO class maps to an empty list, so no type converters are required for any of
        // them.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        KClass a = Reflection.getOrCreateKotlinClass(FeedApi.class);
        FeedApi.Companion.getClass();
        linkedHashMap.put(a, CollectionsKt.emptyList());
        KClass a2 = Reflection.getOrCreateKotlinClass(FeedDao.class);
        FeedDao.Companion.getClass();
        linkedHashMap.put(a2, CollectionsKt.emptyList());
        KClass a3 = Reflection.getOrCreateKotlinClass(QueueDao.class);
        QueueDao.Companion.getClass();
        linkedHashMap.put(a3, CollectionsKt.emptyList());
        return linkedHashMap;
    }

    @Override // app.velsatec.voci.data.db.VociDatabase
    public final FeedApi podcastDao() {
        return (FeedApi) this.podcastDaoHolder.getValue();
    }

    @Override // app.velsatec.voci.data.db.VociDatabase
    public final FeedDao episodeDao() {
        return (FeedDao) this.episodeDaoHolder.getValue();
    }

    @Override // app.velsatec.voci.data.db.VociDatabase
    public final QueueDao queueItemDao() {
        return (QueueDao) this.queueItemDaoHolder.getValue();
    }
}
