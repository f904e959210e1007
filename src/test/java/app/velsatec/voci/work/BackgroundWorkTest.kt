/*
 * Robolectric tests of the refresh and download workers against a MockWebServer that is started
 * before and closed after each test. rss builds a channel named Show with one item per title,
 * whose guid equals its title and whose 12-byte enclosure is served by the same server. addShow
 * serves one such feed and adds it through the repository. waitFor polls the main looper, because
 * the work itself runs on background threads.
 */
package app.velsatec.voci.work

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import app.velsatec.voci.VociApp
import java.io.File
import kotlinx.coroutines.runBlocking
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CachedEntry
import unnamed.RefreshWorkerCompanion

@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {
    private val server = MockWebServer()
    private lateinit var app: VociApp

    @Before
    fun setUp() {
        server.start()
        app = RuntimeEnvironment.getApplication() as VociApp
    }

    @After
    fun tearDown() = server.close()

    private fun rss(vararg titles: String) = """<?xml version="1.0" encoding="UTF-8"?>
        <rss version="2.0"><channel><title>Show</title>
        ${titles.mapIndexed { i, t -> """<item><title>$t</title><guid>$t</guid>
          <pubDate>${listOf("Mon, 01", "Tue, 02")[i]} Jan 2024 10:00:00 GMT</pubDate>
          <enclosure url="${server.url("/$t.mp3")}" type="audio/mpeg" length="12"/></item>""" }.joinToString("")}
        </channel></rss>"""

    private fun addShow(vararg titles: String): String {
        server.enqueue(MockResponse.Builder().body(rss(*titles)).build())
        return runBlocking { app.container.repository.addPodcast(server.url("/feed.xml").toString(), null) }
    }

    private fun episode(podcastId: String): CachedEntry = runBlocking { app.container.repository.feedDao.getEpisodes(podcastId).single() }

    /** Runs the main looper until the check holds; the work itself runs on background threads. */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            // The ten-second deadline fails the test rather than letting the loop run forever.
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun scheduledRefreshNotifiesNewEpisodes() {
        val id = addShow("First")
        // Only subscribed shows are refreshed.
        runBlocking { app.container.repository.subscribe(id) }
        // The refresh gets a feed with First and Second; only Second is new, so a single
        // notification must read "Show: Second".
        server.enqueue(MockResponse.Builder().body(rss("First", "Second")).build())
        RefreshWorkerCompanion.schedule(app, 6)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals("new_episodes", notification.channelId)
        assertEquals("Show: Second", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    /** The feed and the audio are served by path, so a refresh running beside the download takes nothing away. */
    private fun download(partText: String, audio: MockResponse): CachedEntry {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.url.encodedPath == "/feed.xml") MockResponse.Builder().body(rss("First")).build() else audio
        }
        val podcastId = runBlocking { app.container.repository.addPodcast(server.url("/feed.xml").toString(), null) }
        val id = episode(podcastId).id
        // A part file named after the episode id is placed in filesDir/downloads, so the worker
        // must resume from it: "Hello, " is 7 characters, giving the Range header "bytes=7-".
        val part = File(app.filesDir, "downloads/$id.part")
        part.parentFile!!.mkdirs()
        part.writeText(partText)
        DownloadWorker.enqueue(app, id)
        waitFor { episode(podcastId).downloadState == 3 }
        // takeRequest blocks until a request arrives; feed requests are skipped until the audio
        // request appears.
        val audioRequest = generateSequence { server.takeRequest() }.first { it.url.encodedPath == "/First.mp3" }
        assertEquals("bytes=${partText.length}-", audioRequest.headers["Range"])
        // A finished download must leave no part file behind, with its content at localPath.
        assertFalse(part.exists())
        return episode(podcastId)
    }

    @Test
    fun downloadResumesFromThePartFile() {
        // A 206 answer of "world!" (6 bytes) appended to the 7 bytes already stored gives "Hello,
        // world!" and 13 downloaded bytes.
        val stored = download("Hello, ", MockResponse.Builder().code(206).body("world!").build())
        assertEquals("Hello, world!", File(stored.localPath!!).readText())
        assertEquals(13L, stored.downloadedBytes)
    }

    @Test
    fun rangeNotSatisfiableOnACompletePartFileStillFinishes() {
        // The part file already holds all 13 bytes, so a 416 answer to "bytes=13-" must still end
        // as a finished download with that content.
        val stored = download("Hello, world!", MockResponse.Builder().code(416).build())
        assertEquals("Hello, world!", File(stored.localPath!!).readText())
    }
}
