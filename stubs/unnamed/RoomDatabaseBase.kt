// Stands in for Room's RoomDatabase: opens an Android SQLiteDatabase, creates the schema, runs queries and flows.
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

abstract class RoomDatabaseBase {
    val tracker: TableTracker by lazy { createTableTracker() }
    lateinit var db: SupportDatabase

    /** Transactions run on this one thread, so a suspending block keeps its SQLite transaction. */
    val transactionDispatcher by lazy {
        Executors.newSingleThreadExecutor { Thread(it, "room-transaction").apply { isDaemon = true } }.asCoroutineDispatcher()
    }

    abstract fun createAutoMigrations(map: LinkedHashMap<*, *>): List<*>
    abstract fun createTableTracker(): TableTracker
    abstract fun createSchemaDelegate(): SchemaDelegate
    abstract fun autoMigrationSpecs(): Set<*>
    abstract fun typeConverters(): LinkedHashMap<*, *>

    /** Opens the named database file (in memory when name is null) and creates the schema in a new one. */
    fun open(context: Context, name: String?): RoomDatabaseBase {
        val sqlite = if (name == null) SQLiteDatabase.create(null) else context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null)
        db = SupportDatabase(sqlite, tracker)
        val schema = createSchemaDelegate()
        if (sqlite.version == 0) {
            db.transaction { schema.createAllTables(db) }
            sqlite.version = schema.version
        }
        return this
    }

    suspend fun <T> perform(readOnly: Boolean, inTransaction: Boolean, block: (SupportDatabase) -> T): T =
        if (inTransaction) db.transaction { block(db) } else block(db)

    /** Emits the block's result now and again after each write to one of the tables. */
    fun <T> createFlow(tables: Array<String>, block: (SupportDatabase) -> T): Flow<T> =
        tracker.versions.map { counts -> tables.map { counts[it] } }.distinctUntilChanged().map { perform(true, false, block) }
}
