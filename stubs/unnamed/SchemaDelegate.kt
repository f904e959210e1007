// Stands in for Room's RoomOpenDelegate: the schema version and the statements that create it.
package unnamed

abstract class SchemaDelegate(val version: Int) {
    abstract fun createAllTables(db: SupportDatabase)
}
