// Stands in for Room's androidx.room.withTransaction: runs a suspending block in one SQLite transaction.
package androidx.room

import kotlinx.coroutines.withContext
import unnamed.RoomDatabaseBase

suspend fun <R> RoomDatabaseBase.withTransaction(block: suspend () -> R): R =
    withContext(transactionDispatcher) { db.transaction { block() } }
