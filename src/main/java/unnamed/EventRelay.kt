/*
 * Relays lane events to a message sink, holding at most one pending item between them. On the Main
 * lane, a type-4 event creates and sends a pending item, and a type-5 event sends a message
 * wrapping it and clears it. Cancel, reset and detach flush any held item through trySend, which
 * does not suspend.
 */
package unnamed

import kotlinx.coroutines.launch

class EventRelay : BaseFeature(), LaneListener, Lifecycle {
    lateinit var sender: MessageSink
    private var pendingItem: PendingItem? = null

    override fun onLaneEvent(
        event: LaneEvent,
        lane: Lane,
        size: Long
    ) {
        if (lane == Lane.Main) {
            // Events of any other type, and events on any other lane, are ignored.
            if (event.type == 4.toByte()) {
                coroutineScope.launch {
                    storePending()
                }
            } else if (event.type == 5.toByte()) {
                coroutineScope.launch {
                    drainPending()
                }
            }
        }
    }

    override fun onCancelled() {
        releasePending()
    }

    override fun onReset() {
        releasePending()
    }

    override fun onDetached() {
        releasePending()
    }

    private suspend fun storePending() {
        val pending = pendingItem
        // A type-4 event that arrives while an item is already pending sends nothing.
        if (pending == null) {
            val newPending = PendingItem()
            pendingItem = newPending
            sender.send(newPending)
        }
    }

    private suspend fun drainPending() {
        val pending = pendingItem ?: return
        // Clearing it before the send lets a later type-4 event start a new item, and no other
        // event sends this item's message again.
        pendingItem = null
        sender.send(PendingMessage(pending))
    }

    // Non-suspending variant of drainPending
    fun releasePending() {
        val pending = pendingItem ?: return
        sender.trySend(PendingMessage(pending))
        pendingItem = null
    }
}
