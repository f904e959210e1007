// Stands in for Media3's MediaSession.Callback: how a session resolves the items a controller sets and answers custom commands.
package unnamed

import android.os.Bundle

interface SessionCallback {
    /** Returns the items to play, the start index and the start position (PlayerCore.TIME_UNSET for the default). */
    suspend fun onSetMediaItems(session: MediaSession, controller: ControllerInfo, items: List<MediaItem>, startIndex: Int, startPositionMs: Long): Triple<List<MediaItem>, Int, Long> =
        Triple(items, startIndex, startPositionMs)

    /** Returns 0 when the command was handled, -6 when the session does not support it. */
    suspend fun onCustomCommand(session: MediaSession, controller: ControllerInfo, action: String, args: Bundle): Int = -6
}
