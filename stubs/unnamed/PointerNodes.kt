// Stands in for Compose's Modifier.Node (BaseFeature), pointer input node (LaneListener), node lifecycle (Lifecycle),
// PointerEvent (LaneEvent), PointerEventPass (Lane), MutableInteractionSource (MessageSink) and HoverInteraction
// Enter/Exit (PendingItem, PendingMessage).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.SendChannel

typealias MessageSink = SendChannel<Any>

open class BaseFeature {
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
}

enum class Lane { Initial, Main, Final }

/** A pointer event; type 4 is Enter and 5 is Exit. */
class LaneEvent(val type: Byte)

interface LaneListener {
    fun onLaneEvent(event: LaneEvent, lane: Lane, size: Long)

    fun onCancelled()
}

interface Lifecycle {
    fun onReset()

    fun onDetached()
}

class PendingItem

class PendingMessage(val item: PendingItem)
