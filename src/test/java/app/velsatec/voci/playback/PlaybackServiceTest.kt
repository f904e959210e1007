/*
 * Robolectric tests of PlaybackService, with show p1 and episodes e1 (600 s) and e2 (300 s) stored
 * before each service is created. The tests play through the app's PlayerConnection and check the
 * service's player and the saved positions. The main looper stays paused, so idle advances its
 * clock and runs posted work explicitly, and every timing asserted comes from that clock. tearDown
 * destroys the service after each test.
 */
package app.velsatec.voci.playback

import android.app.Notification
import android.net.ConnectivityManager
import android.os.Looper
import app.velsatec.voci.R
import app.velsatec.voci.VociApp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import unnamed.AppGraph
import unnamed.CachedEntry
import unnamed.FeedItemState
import unnamed.PlayerConnection

@RunWith(RobolectricTestRunner::class)
class PlaybackServiceTest {
    private val app = RuntimeEnvironment.getApplication() as VociApp
    private val repository get() = app.container.repository
    private lateinit var service: ServiceController<PlaybackService>
    /**
     * A getter rather than a stored value, so it reads the player of whichever service controller
     * is current.
     */
    private val player get() = service.get().player

    @Before
    fun setUp() {
        runBlocking {
            repository.podcastDao.insert(FeedItemState(id = "p1", feedUrl = "https://feeds.example/p1", title = "Show", subscribed = true))
            repository.feedDao.insertEpisodes(listOf(episode("e1", 600_000), episode("e2", 300_000)))
        }
        service = Robolectric.buildService(PlaybackService::class.java).create()
    }

    @After
    fun tearDown() = service.destroy().let { }

    private fun episode(id: String, durationMs: Long) = CachedEntry(id, "p1", "guid-$id", "Episode $id", 0L, durationMs,
        "https://media.example/$id.mp3", "audio/mpeg", 0L, "", null, null, null, null, null, null, null, 0L, false, 0L, 0L, true, 0, 0L, null)

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun savedPosition(id: String) = runBlocking { repository.feedDao.findByUrl(id) }!!.positionMs

    /**
     * Idling after connect lets the connection bind before play is sent; idling after play lets
     * the service start the item.
     */
    private fun playThroughConnection(id: String): PlayerConnection {
        val connection = AppGraph.from(app).playerConnection.value
        connection.connect()
        idle()
        connection.play(id)
        idle()
        return connection
    }

    @Test
    fun playSavesThePositionEveryTenSecondsAndOnPauseAndResumesThere() {
        val connection = playThroughConnection("e1")
        assertTrue(connection.state.value.isPlaying)
        assertEquals("Episode e1", connection.state.value.title)
        // 10_500 ms passes the ten-second save once; the 500 ms delta allows for the save landing
        // anywhere within that half second.
        idle(10_500)
        assertEquals(10_000.0, savedPosition("e1").toDouble(), 500.0)
        idle(2_000)
        connection.pause()
        idle()
        // Pausing at 12_500 saves the exact position, and after a switch to e2 and back, e1 must
        // resume there.
        assertEquals(12_500L, savedPosition("e1"))
        connection.play("e2")
        idle()
        connection.play("e1")
        idle()
        assertEquals(12_500L, player.currentPosition)
    }

    @Test
    fun notificationButtonsSeekBackTenAndForwardThirtySeconds() {
        val connection = playThroughConnection("e1")
        connection.seekTo(60_000)
        idle()
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertEquals(R.drawable.ic_notification, notification.smallIcon.resId)
        // A press resends the saved intent of the notification action to the service as a start
        // command.
        fun press(action: Notification.Action) = service.withIntent(shadowOf(action.actionIntent).savedIntent).startCommand(0, 1)
        press(notification.actions[0])
        // actions[0] seeks back ten seconds, 60_000 to 50_000, and actions[2] forward thirty,
        // 50_000 to 80_000.
        assertEquals(50_000L, player.currentPosition)
        press(notification.actions[2])
        assertEquals(80_000L, player.currentPosition)
    }

    @Test
    fun oneMinuteSleepTimerFadesPausesAndSendsTheEnd() {
        val connection = playThroughConnection("e1")
        connection.setSleepTimer(1)
        idle()
        assertTrue(connection.state.value.sleepEndMs > 0)
        // The timer reads the wall clock, which the paused looper does not move: its end is moved instead.
        service.get().sleepEndTimeMillis = System.currentTimeMillis() + 5_000
        idle(1_000)
        // With five seconds left, the fade must have brought the volume to about half.
        assertEquals(0.5f, player.volume, 0.05f)
        service.get().sleepEndTimeMillis = System.currentTimeMillis()
        idle(300)
        // Once the end is reached, playback must be paused, the volume restored to 1 and the sleep
        // end reset to 0.
        assertFalse(player.playWhenReady)
        assertEquals(1f, player.volume)
        assertEquals(0L, connection.state.value.sleepEndMs)
    }

    @Test
    fun sleepAtEpisodeEndStopsInsteadOfPlayingTheNext() {
        runBlocking { repository.updateQueue { listOf("e1", "e2") } }
        val connection = playThroughConnection("e1")
        // -1 sets the sleep timer to the end of the episode; seeking to 599_000 leaves one second
        // of e1's 600_000, and two seconds of idling pass its end.
        connection.setSleepTimer(-1)
        connection.seekTo(599_000)
        idle(2_000)
        assertEquals("e1", player.currentMediaItem!!.mediaId)
        assertFalse(player.playWhenReady)
        assertFalse(service.get().sleepEndOfEpisode)
    }

    @Test
    fun theEndOfAnEpisodeAtOneAndAHalfSpeedStartsTheNextQueuedOne() {
        runBlocking { repository.updateQueue { listOf("e1", "e2") } }
        val connection = playThroughConnection("e1")
        connection.setSpeed(1.5f)
        connection.seekTo(599_000)
        // Task by task, a bounded number, then paused: an end check posted again and again for one clock time fails instead of hanging.
        repeat(500) { if (!player.isPlaying || player.currentMediaItem!!.mediaId == "e1") shadowOf(Looper.getMainLooper()).runOneTask() }
        val reached = player.currentMediaItem!!.mediaId to player.isPlaying
        player.pause()
        assertEquals("e2" to true, reached)
        // The queue must have dropped e2, the episode that started, and kept e1.
        assertEquals(listOf("e1"), runBlocking { repository.feedDao.queueUrls() })
    }

    @Test
    fun networkErrorIsRetriedWhenTheNetworkReturns() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        val info = connectivity.activeNetworkInfo
        // With no active network info, playback must fail, be counted as one retry and leave the
        // player in state 1, which in the Media3 Player interface is idle.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        playThroughConnection("e1")
        assertEquals(1, service.get().retryCount)
        assertEquals(1, player.playbackState)
        shadowOf(connectivity).setActiveNetworkInfo(info)
        // The network's return is simulated by calling onAvailable on each registered callback, so
        // this only works if the service has registered one.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        idle()
        assertTrue(player.isPlaying)
    }

    @Test
    fun destroyingTheServiceSavesThePositionAndReleasesThePlayer() {
        playThroughConnection("e1")
        idle(3_000)
        // The player is kept before destroy because the getter would read the destroyed service
        // afterwards.
        val released = player
        service.destroy()
        idle()
        assertEquals(3_000L, savedPosition("e1"))
        assertFalse(released.isPlaying)
        // A new service is built so that tearDown still has a live one to destroy.
        service = Robolectric.buildService(PlaybackService::class.java).create()
    }

    @Test
    fun taskRemovedStopsTheServiceOnlyWhenNothingPlays() {
        val connection = playThroughConnection("e1")
        // A removed task must leave the service running while something plays, and must stop it
        // once playback is paused.
        service.get().onTaskRemoved(null)
        assertFalse(shadowOf(service.get()).isStoppedBySelf)
        connection.pause()
        idle()
        service.get().onTaskRemoved(null)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }
}
