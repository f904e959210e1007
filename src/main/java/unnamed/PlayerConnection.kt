package unnamed

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import app.velsatec.voci.playback.PlaybackService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * MainActivity's connection to PlaybackService's session: connect() gets a controller through a
 * ControllerFuture and listens to it; MainActivity.onStop cancels connectJob, removes the listener,
 * releases the future and clears the fields.
 */
class PlayerConnection(private val context: Context) : PlaybackController() {
    @JvmField
    var connectJob: JobHandle? = null

    @JvmField
    var controllerFuture: ControllerFuture? = null

    @JvmField
    val listener: PlayerCore.Listener = object : PlayerCore.Listener {
        override fun onEvents(player: PlayerCore) = refresh()

        override fun onExtrasChanged(extras: Bundle) = refresh()
    }

    fun connect() {
        if (controllerFuture != null) return
        val future = ControllerFuture(context, ComponentName(context, PlaybackService::class.java))
        controllerFuture = future
        connectJob = JobHandle(scope.launch {
            val connected = future.await()
            controller = connected
            connected.addListener(listener)
            // The position moves while playing, so the state is refreshed every second as well.
            while (true) {
                refresh()
                delay(1000)
            }
        })
    }
}
