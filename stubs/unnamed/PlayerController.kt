// Stands in for Media3's MediaController, connected in this process: commands reach the session's player in the
// order sent, items set by id pass through the session callback first, and state is read from the player.
package unnamed

import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class PlayerController(@JvmField val session: MediaSession, private val info: ControllerInfo) : DownloadJob {
    private val player: PlayerCore get() = session.impl.player
    private val listeners = CopyOnWriteArrayList<PlayerCore.Listener>()
    private val commands = Channel<suspend () -> Unit>(Channel.UNLIMITED)
    private val scope = CoroutineScope(SupervisorJob() + kotlinx.coroutines.Dispatchers.Main.immediate)

    init {
        session.impl.stub.controllers.add(this)
        scope.launch { for (command in commands) command() }
    }

    /**
     * After a command is sent, these still show the old state until it runs; MediaController masks
     * such changes at once.
     */
    val isPlaying: Boolean get() = player.isPlaying
    val playWhenReady: Boolean get() = player.playWhenReady
    val playbackState: Int get() = player.playbackState
    val playerError: PlayerCore.PlaybackError? get() = player.playerError
    val currentMediaItem: MediaItem? get() = player.currentMediaItem
    val currentPosition: Long get() = player.currentPosition
    val duration: Long get() = player.duration
    val playbackSpeed: Float get() = player.playbackSpeed
    val sessionExtras: Bundle get() = session.impl.sessionExtras

    fun addListener(listener: PlayerCore.Listener) {
        listeners.add(listener)
        // Registered on the player itself, so onEvents receives the player, where MediaController
        // passes itself.
        player.listeners.add(listener)
    }

    fun removeListener(listener: PlayerCore.Listener?) {
        listeners.remove(listener)
        player.listeners.remove(listener)
    }

    fun play() = send { player.play() }

    fun pause() = send { player.pause() }

    fun prepare() = send { player.prepare() }

    fun seekTo(positionMs: Long) = send { player.seekTo(positionMs) }

    fun seekBack() = send { player.seekBack() }

    fun seekForward() = send { player.seekForward() }

    fun setPlaybackSpeed(speed: Float) = send { player.setPlaybackSpeed(speed) }

    fun setMediaItem(item: MediaItem) = setMediaItems(listOf(item), 0, PlayerCore.TIME_UNSET)

    fun setMediaItems(items: List<MediaItem>, startIndex: Int, startPositionMs: Long) = send {
        val (resolved, index, position) = session.impl.callback.onSetMediaItems(session, info, items, startIndex, startPositionMs)
        player.setMediaItems(resolved, index, position)
    }

    /**
     * Returns nothing; MediaController's version returns a future with the session's result.
     */
    fun sendCustomCommand(action: String, args: Bundle) = send { session.impl.callback.onCustomCommand(session, info, action, args); Unit }

    // DownloadJob's names for the same commands, as PodcastQueryTask's play-by-id case calls them.
    override fun currentSource() = currentMediaItem

    override fun getState() = playbackState

    override fun getError(): Any? = playerError

    override fun reset() = prepare()

    override fun setPosition(positionMs: Long) = seekTo(positionMs)

    override fun commit() = play()

    override fun setSource(source: SourceInfo) = setMediaItem(source)

    fun onExtrasChanged(extras: Bundle) = listeners.forEach { it.onExtrasChanged(extras) }

    fun release() {
        listeners.forEach { player.listeners.remove(it) }
        listeners.clear()
        session.impl.stub.controllers.remove(this)
        commands.close()
        scope.cancel()
    }

    private fun send(command: suspend () -> Unit) {
        commands.trySend(command)
    }

    companion object {
        @JvmStatic
        fun releaseFuture(future: ControllerFuture) = future.release()
    }
}
