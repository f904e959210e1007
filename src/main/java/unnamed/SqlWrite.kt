package unnamed

/** One write statement and its values; a collection value fills one placeholder per element. */
class SqlWrite(private val sql: String, private vararg val args: Any?) : (SupportDatabase) -> Unit {
    override fun invoke(db: SupportDatabase) =
        db.execute(sql, *args.flatMap { if (it is Collection<*>) it else listOf(it) }.toTypedArray())
}
