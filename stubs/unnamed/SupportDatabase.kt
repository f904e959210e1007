// Stands in for Room's SQLite connection: runs SQL on an Android SQLiteDatabase and tells the TableTracker about writes.
package unnamed

import android.database.sqlite.SQLiteDatabase

class SupportDatabase(val sqlite: SQLiteDatabase, val tracker: TableTracker) {
    fun rawQuery(sql: String): Cursor = Cursor(sqlite.rawQuery(sql, null))

    fun prepare(sql: String): QueryCursor = QueryCursor(this, sql)

    fun query(sql: String, args: Array<String?>): android.database.Cursor = sqlite.rawQuery(sql, args)

    /** Runs one write; observers hear of it once the outermost transaction on this thread ends. */
    fun execute(sql: String, vararg args: Any?) {
        sqlite.execSQL(sql, args)
        tracker.written(sql)
        if (!sqlite.inTransaction()) tracker.notifyWritten()
    }

    inline fun <T> transaction(block: () -> T): T {
        sqlite.beginTransaction()
        try {
            val result = block()
            sqlite.setTransactionSuccessful()
            return result
        } finally {
            sqlite.endTransaction()
            if (!sqlite.inTransaction()) tracker.notifyWritten()
        }
    }
}
