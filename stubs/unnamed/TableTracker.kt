// Stands in for Room's InvalidationTracker: counts the writes to each table so that flows query again.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class TableTracker(
    val database: RoomDatabaseBase,
    shadowTables: Map<*, *>,
    viewTables: Map<*, *>,
    vararg tableNames: String,
) {
    private val names = tableNames.map { it to Regex("\\b$it\\b", RegexOption.IGNORE_CASE) }
    // Per thread, as SQLite transactions are: a write is told only once its own transaction ends.
    private val pending = ThreadLocal.withInitial { HashSet<String>() }

    /** Writes seen so far, per table name. */
    val versions = MutableStateFlow<Map<String, Int>>(emptyMap())

    /** Notes the tables that a write statement names. */
    fun written(sql: String) {
        names.filter { it.second.containsMatchIn(sql) }.mapTo(pending.get()) { it.first }
    }

    fun notifyWritten() {
        val tables = pending.get().toList().also { pending.get().clear() }
        if (tables.isNotEmpty()) versions.update { counts -> counts + tables.associateWith { (counts[it] ?: 0) + 1 } }
    }
}
