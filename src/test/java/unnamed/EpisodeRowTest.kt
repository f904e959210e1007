/*
 * Renders two kinds of list row inside a compose host view under Robolectric and checks them
 * through the Android view tree they produce. The helpers collect all visible text, find a view by
 * its exact text, and click it, then drain the main looper so posted work and recomposition finish
 * before the next assertion. The episode test stores an episode in a real database first, because
 * the row's actions write to it asynchronously, and eventually polls that database until the write
 * appears. The settings test only checks the shown parts and the click callback.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.velsatec.voci.data.db.VociDatabase_Impl
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class EpisodeRowTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Walks the tree depth-first in child order, so the list follows the on-screen order of the
     * views; any view that is neither a TextView nor a group adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first TextView in depth-first order whose whole text matches exactly, or null
     * when none does, so a partial match is never found.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun click(host: View, text: String) {
        // The !! makes a missing label fail the test at once with a NullPointerException rather
        // than silently clicking nothing.
        find(host, text)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for a write that the row's actions started on the main scope. */
    private fun <T> eventually(read: suspend () -> T, expected: T) = runBlocking {
        // The loop reads until the value equals the expected one, idling the main looper between
        // reads so queued work can run; after 5 seconds withTimeout throws and the test fails.
        withTimeout(5_000) {
            while (read() != expected) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(10)
            }
        }
    }

    private fun show(row: (Any?, Any?, Any?) -> Any?) = ComposeHostView(app).apply {
        // Adapts the three-argument row to the two-argument content block by passing null first
        // and forwarding the other two arguments unchanged.
        val content: (Any?, Any?) -> Any? = { c, changed -> row.invoke(null, c, changed) }
        setContent(ComposableBlock(0, true, content))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w400dp-h800dp")
    fun episodeDetailsShowItsLabelsAndTheirActionsChangeTheStoredEpisode() {
        val database = VociDatabase_Impl().apply { open(app, null) }
        val repository = PodcastRepository(database, HandlerRegistry())
        // The fields drive the asserted labels: 3_600_000 ms shows as 1:00:00, 50_000_000 bytes as
        // 50 MB, and 2, 5 and "trailer" as "Season 2, episode 5 · Trailer".
        val episode = CachedEntry("e1", "p1", "g1", "Pilot", 1_700_000_000_000L, 3_600_000L, "https://example.com/e1.mp3", "audio/mpeg",
            50_000_000L, "About", null, null, null, null, 2, 5, "trailer", 0L, false, 0L, 0L, true, 0, 0L, null)
        // The row's actions update this stored entry, so it must exist before any click, or the
        // polled findByUrl("e1") would fail its !!.
        runBlocking { repository.feedDao.insertEpisodes(listOf(episode)) }
        var opened: Any? = null
        val row = MediaItemRow(episode, ThemeColors(0L, 0L), false, PlaybackProgress(PlayerUiState(), PlaybackController(), repository),
            EpisodeWithShow(episode, "The Show", null, "[]"), object : (Any?) -> Any? {
                // Records the id the row passes when its show name is tapped.
                override fun invoke(podcastId: Any?): Any { opened = podcastId; return Unit }
            }, app, false, false, StateCell(false))
        val host = show(row)
        // Attaching the host to an activity's window lets it lay out and compose before the texts
        // are read.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(host)

        val shown = texts(host)
        assertTrue(shown.containsAll(listOf("The Show", "Pilot", "Season 2, episode 5 · Trailer", "Play", "Add to queue", "Mark played", "Download")))
        // Date · duration · size: the length and the size follow the date.
        assertTrue(shown.any { it.endsWith(" · 1:00:00 · 50 MB") })

        click(host, "The Show")
        // The show-name tap passes "p1", the podcast id given as the episode's second field.
        assertEquals("p1", opened)

        click(host, "Mark played")
        // Marking as played writes off the main thread's call stack, so the stored flag is polled
        // instead of read once.
        eventually({ repository.feedDao.findByUrl("e1")!!.completed }, true)

        // Adding opens the menu; "Play next" queues the episode and closes the menu again.
        click(host, "Add to queue")
        PlayerControlsTest.assertButtonsWhole(host)
        click(host, "Play next")
        eventually({ repository.feedDao.queueUrls() }, listOf("e1"))
        // After "Play next" the menu is gone, so its label can no longer be found.
        assertEquals(null, find(host, "Play next"))
    }

    @Test
    fun settingsRowShowsItsPartsAndClicks() {
        var clicks = 0
        val row = MediaItemRow("Refresh", true, false, object : () -> Any? {
            override fun invoke(): Any { clicks++; return Unit }
        }, null, true, null, null, AnnotatedText("Every 6 hours"), ColorValue(0L))
        val host = show(row)
        assertEquals(listOf("Refresh", "Every 6 hours", "\u203A"), texts(host))
        (find(host, "Refresh")!!.parent.parent as View).performClick()
        assertEquals(1, clicks)
    }
}
