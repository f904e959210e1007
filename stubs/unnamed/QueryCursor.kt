// Stands in for Room's prepared statement: takes bound values, then steps a query's rows or runs a write once.
package unnamed

class QueryCursor(private val db: SupportDatabase, private val sql: String) : Cursor() {
    private val args = ArrayList<String?>()

    /** Indexes start at 1, as in SQLite. */
    fun bindString(value: String?, index: Int) {
        while (args.size < index) args.add(null)
        args[index - 1] = value
    }

    override fun open(): android.database.Cursor = db.query(sql, args.toTypedArray())

    override fun moveToNext(): Boolean {
        if (sql.trimStart().startsWith("SELECT", ignoreCase = true)) return super.moveToNext()
        db.execute(sql, *args.toTypedArray())
        return false
    }
}
