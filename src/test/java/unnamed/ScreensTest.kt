/*
 * Drives MainActivity under Robolectric through search, a show page, playback and settings. A
 * MockWebServer serves a two-episode RSS feed, a chapters file and search results. Tests find
 * shown TextViews by their text, click them or their clickable ancestor, and run the main looper
 * until the expected text appears or disappears. setUp creates the PlaybackService the activity
 * asks to start, and tearDown destroys it.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.velsatec.voci.MainActivity
import app.velsatec.voci.playback.PlaybackService
import java.time.Duration
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val server = MockWebServer()
    private lateinit var activity: MainActivity
    private var service: ServiceController<PlaybackService>? = null

    /**
     * Only the older item has a 60-second duration and a chapters link; the newer one has neither,
     * so a player on it should show no chapters.
     */
    private fun rss() = """<?xml version="1.0" encoding="UTF-8"?>
        <rss version="2.0"><channel><title>Laugh Track</title><description>Jokes</description>
          <item><title>Older one</title><guid>a</guid><pubDate>Mon, 01 Jan 2024 10:00:00 GMT</pubDate><itunes:duration>60</itunes:duration>
            <podcast:chapters url="${server.url("/chapters.json")}" type="application/json+chapters"/><enclosure url="${server.url("/a.mp3")}" type="audio/mpeg" length="1000"/></item>
          <item><title>Newer one</title><guid>b</guid><pubDate>Tue, 02 Jan 2024 10:00:00 GMT</pubDate>
            <enclosure url="${server.url("/b.mp3")}" type="audio/mpeg" length="1000"/></item>
        </channel></rss>"""

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Routes by path first, then by the term parameter; any other request gets an empty
            // result list.
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.url.encodedPath == "/feed.xml" -> MockResponse.Builder().body(rss()).build()
                request.url.encodedPath == "/chapters.json" -> MockResponse.Builder().body(
                    """{"chapters":[{"startTime":0,"title":"Cold open"},{"startTime":20,"title":"Interview"}]}""").build()
                request.url.queryParameter("term") == "laugh" -> MockResponse.Builder().body(
                    """{"results":[{"collectionName":"Laugh Track","artistName":"Mira","feedUrl":"${server.url("/feed.xml")}"}]}""").build()
                else -> MockResponse.Builder().body("""{"results":[]}""").build()
            }
        }
        server.start()
        System.setProperty("voci.itunes", server.url("").toString().trimEnd('/'))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The host's part: the service that the player connection starts is created.
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records a started service without creating it, so it is built here from the
        // recorded intent; nothing is built when no service was started.
        shadowOf(activity.application).nextStartedService?.let { service = Robolectric.buildService(PlaybackService::class.java, it).create() }
    }

    @After
    fun tearDown() {
        service?.destroy()
        System.clearProperty("voci.itunes")
        server.close()
    }

    /**
     * Depth-first in child order, each view before its children, so list indexes follow layout
     * order.
     */
    private fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts() = views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Runs the main looper, with time for background work, until the screen shows text (or no longer does). */
    private fun waitFor(text: String, shown: Boolean = true) {
        // Up to 200 rounds, each moving the looper clock on by 100 ms and sleeping 50 ms of real
        // time for background threads: about 10 real seconds before it fails.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (text in texts() == shown) return
            Thread.sleep(50)
        }
        throw AssertionError("'$text' ${if (shown) "not shown" else "still shown"}; screen: ${texts()}")
    }

    /** Clicks the text, or the row that holds it, as a finger would. */
    private fun click(text: String) {
        val matches = views().filterIsInstance<TextView>().filter { it.isShown && it.text.toString() == text }
        // Prefers a matching text that is itself clickable, else climbs parents to the clickable
        // row; first throws when no shown text matches.
        var view: View = matches.firstOrNull { it.isClickable } ?: matches.first()
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    private fun type(hint: String, text: String) = views().filterIsInstance<EditText>().first { it.hint == hint }.setText(text)

    private fun addShow() {
        type("Feed URL", server.url("/feed.xml").toString())
        click("Add feed")
        waitFor("Older one")
    }

    @Test
    fun typedQueryShowsSearchResults() {
        type("Search podcasts", "laugh")
        waitFor("Laugh Track — Mira")
    }

    @Test
    fun showPageListsItsEpisodesNewestFirst() {
        addShow()
        val shown = texts()
        // Newer one must come before Older one in view order, since its pubDate is the later one.
        assertTrue(shown.indexOf("Newer one") < shown.indexOf("Older one"))
        click("Subscribe")
        waitFor("Subscribed")
    }

    @Test
    fun playingFromTheEpisodeRowShowsTheMiniPlayer() {
        addShow()
        click("Newer one")
        // Opening the episode shows a Play button; Pause appearing proves playback started, and
        // the title must stay on screen.
        waitFor("Play")
        click("Play")
        waitFor("Pause")
        assertTrue("Newer one" in texts())
    }

    @Test
    fun playerChaptersFollowTheEpisodeThatPlays() {
        addShow()
        click("Older one")
        waitFor("Play")
        click("Play")
        waitFor("Pause")
        activity.onBackPressed()
        waitFor("Newer one")
        click("Newer one")
        waitFor("Add to queue")
        click("Add to queue")
        waitFor("Play next")
        // Queues Newer one right after the playing episode, then clicks Older one, which is
        // expected to bring up its chapter list.
        click("Play next")
        click("Older one")
        waitFor("0:00  Cold open")
        // 59 000 ms is one second before the older episode's 60-second end, so playback moves on
        // to the queued newer one and the old chapters must go.
        AppGraph.from(activity).playerConnection.value.seekTo(59_000)
        waitFor("Newer one")
        waitFor("0:00  Cold open", shown = false)
    }

    @Test
    fun changedSettingIsKept() {
        click("Settings")
        waitFor("Refresh every 6 h")
        // One click is expected to step the interval from 6 to 12 hours. Leaving and coming back
        // checks the label, and the last line checks the stored value.
        click("Refresh every 6 h")
        waitFor("Refresh every 12 h")
        click("Home")
        click("Settings")
        waitFor("Refresh every 12 h")
        assertEquals(12, AppGraph.from(activity).settings.current.value.refreshInterval)
    }
}
