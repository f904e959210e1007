// Stands in for Room's column lookup helpers (getColumnIndexOrThrow).
package unnamed

object CursorColumns {
    @JvmStatic
    fun columnIndex(cursor: Cursor, name: String): Int = cursor.columnIndex(name)

    @JvmStatic
    fun indexOf(cursor: QueryCursor, name: String): Int = cursor.columnIndex(name)
}
