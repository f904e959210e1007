// Stands in for Room's result cursor: reads the rows of an Android cursor.
package unnamed

open class Cursor(private var rows: android.database.Cursor? = null) {
    protected open fun open(): android.database.Cursor = rows!!

    private fun rows(): android.database.Cursor = rows ?: open().also { rows = it }

    open fun moveToNext(): Boolean = rows().moveToNext()

    fun getString(index: Int): String? = rows().getString(index)

    fun getLong(index: Int): Long = rows().getLong(index)

    fun getDouble(index: Int): Double = rows().getDouble(index)

    fun isNull(index: Int): Boolean = rows().isNull(index)

    fun columnIndex(name: String): Int = rows().getColumnIndexOrThrow(name)

    fun close() {
        rows?.close()
    }
}
