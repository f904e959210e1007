// Stands in for the future of Media3's MediaController.Builder.buildAsync: connects to the session of a
// MediaSessionService running in this process, once the host has started it.
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.media3.session.MediaSessionService
import kotlinx.coroutines.CompletableDeferred

class ControllerFuture(private val context: Context, private val service: ComponentName) {
    private val deferred = CompletableDeferred<PlayerController>()

    init {
        if (!tryConnect()) {
            pending.add(this)
            context.startService(Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(service))
        }
    }

    suspend fun await(): PlayerController = deferred.await()

    fun release() {
        pending.remove(this)
        if (deferred.isCompleted && !deferred.isCancelled) deferred.getCompleted().release() else deferred.cancel()
    }

    private fun tryConnect(): Boolean {
        val running = MediaSessionService.running.firstOrNull { it.javaClass.name == service.className } ?: return false
        val info = ControllerInfo(context.packageName)
        val session = running.connect(info)
        if (session == null) {
            deferred.completeExceptionally(SecurityException("Session rejected the connection"))
        } else {
            deferred.complete(PlayerController(session, info))
        }
        return true
    }

    companion object {
        private val pending = mutableListOf<ControllerFuture>()

        /** Connects the futures that waited for a service, once one has been created. */
        @JvmStatic
        fun connectPending() {
            pending.removeAll { it.tryConnect() }
        }
    }
}
