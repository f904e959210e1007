/*
 * Runs the repository's feed adding, refreshing and chapter loading against a local MockWebServer,
 * inside the Robolectric application. Each test queues its responses in the order the repository
 * will request them, and the server answers them first in, first out. The repository is the one
 * held by the application's container, so the tests go through the same store the app uses, and
 * they check stored show and episode fields afterwards. takeRequest and requestCount then show
 * which requests went out and with what conditional headers.
 */
package unnamed

import app.velsatec.voci.VociApp
import androidx.compose.runtime.mutableStateOf
import app.velsatec.voci.data.feed.Chapter
import kotlinx.coroutines.runBlocking
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedsTest {
    /**
     * Started in setUp and closed in tearDown, so each test has its own server with its own queue
     * and request count.
     */
    private val server = MockWebServer()
    private lateinit var repository: PodcastRepository

    @Before
    fun setUp() {
        server.start()
        repository = (RuntimeEnvironment.getApplication() as VociApp).container.repository
    }

    @After
    fun tearDown() = server.close()

    /**
     * Built on each call so the chapters link points at the running server. It holds two items in
     * reverse date order, a title with a doubled space, an escaped ampersand, a nested category,
     * an h:mm:ss and a plain-seconds duration, and chapters given once inline and once by link.
     */
    private fun rss() = """<?xml version="1.0" encoding="UTF-8"?>
        <rss version="2.0" xmlns:itunes="http://www.itunes.com/dtds/podcast-1.0.dtd"
             xmlns:podcast="https://podcastindex.org/namespace/1.0" xmlns:psc="http://podlove.org/simple-chapters">
        <channel>
          <title>Test  Show</title>
          <link>https://example.org/show</link>
          <description>About &amp; more</description>
          <podcast:guid>abc-123</podcast:guid>
          <itunes:author>Ann</itunes:author>
          <itunes:image href="https://example.org/art.png"/>
          <itunes:category text="Comedy"><itunes:category text="Stand-Up"/></itunes:category>
          <item>
            <title>Second</title>
            <guid>ep2</guid>
            <pubDate>Tue, 02 Jan 2024 10:00:00 GMT</pubDate>
            <itunes:duration>1:02:03</itunes:duration>
            <enclosure url="https://example.org/2.mp3" type="audio/mpeg" length="2000"/>
            <podcast:chapters url="${server.url("/chapters.json")}" type="application/json+chapters"/>
          </item>
          <item>
            <title>First</title>
            <guid>ep1</guid>
            <pubDate>Mon, 01 Jan 2024 10:00:00 +0000</pubDate>
            <itunes:duration>90</itunes:duration>
            <description>Hello</description>
            <enclosure url="https://example.org/1.mp3" type="audio/mpeg" length="1000"/>
            <psc:chapter start="00:00:00" title="Intro"/>
          </item>
        </channel>
        </rss>"""

    private fun feed(etag: String? = null) =
        MockResponse.Builder().body(rss()).apply { if (etag != null) addHeader("ETag", etag) }.build()

    /**
     * Returns the new podcast's id; the null second argument means no search data comes with the
     * feed.
     */
    private fun add(path: String = "/feed.xml") = runBlocking { repository.addPodcast(server.url(path).toString(), null) }

    private fun show(id: String) = runBlocking { repository.podcastDao.findById(id)!! }

    /**
     * Sorting by publishedAt puts the older episode first, whatever order the store returns.
     */
    private fun episodes(id: String) = runBlocking { repository.feedDao.getEpisodes(id).sortedBy { it.publishedAt } }

    @Test
    fun addingAFeedStoresTheShowAndItsEpisodes() {
        server.enqueue(feed())
        val id = add()
        val show = show(id)
        // The title's doubled space collapses to one, &amp; becomes &, and only the outer category
        // is kept, stored upper-cased as "COMEDY".
        assertEquals(listOf("Test Show", "Ann", "About & more", "https://example.org/art.png", "abc-123", "COMEDY", "https://example.org/show"),
            listOf(show.title, show.author, show.description, show.artworkUrl, show.guid, show.categories, show.link))
        val (first, second) = episodes(id)
        // The plain duration 90 is read as seconds, giving 90_000 ms.
        assertEquals(listOf("First", "https://example.org/1.mp3", "audio/mpeg", 1000L, 90_000L, "Hello", false),
            listOf(first.title, first.enclosureUrl, first.mimeType, first.sizeBytes, first.durationMs, first.descriptionHtml, first.isNew))
        // The inline psc chapter is stored as compact JSON with s for the start and t for the
        // title.
        assertEquals("""[{"s":0,"t":"Intro"}]""", first.chaptersJson)
        // Only the newest episode counts as new on the first sync.
        assertEquals(listOf("Second", 1704189600000L, 3_723_000L, server.url("/chapters.json").toString(), true),
            listOf(second.title, second.publishedAt, second.durationMs, second.chaptersUrl, second.isNew))
    }

    @Test
    fun aSecondRefreshIsConditionalAndTakesA304() = runBlocking {
        server.enqueue(feed("\"v1\""))
        val id = add()
        server.enqueue(MockResponse.Builder().code(304).build())
        // A 304 is not an error and yields no items, and the two stored episodes stay.
        val result = repository.refresh(id)
        assertNull(result.error)
        assertTrue(result.items.isEmpty())
        // Requests come back in order: the add sent no If-None-Match, and the refresh sent the
        // ETag stored from the first response.
        assertNull(server.takeRequest().headers["If-None-Match"])
        assertEquals("\"v1\"", server.takeRequest().headers["If-None-Match"])
        assertEquals(2, episodes(id).size)
    }

    @Test
    fun aPermanentRedirectChangesTheStoredFeedUrlAndATemporaryOneDoesNot() = runBlocking {
        // The add follows the 301 to the feed, and the stored feed URL becomes the redirect
        // target.
        server.enqueue(MockResponse.Builder().code(301).addHeader("Location", "/new.xml").build())
        server.enqueue(feed())
        val id = add("/old.xml")
        assertEquals(server.url("/new.xml").toString(), show(id).feedUrl)
        // A 302 is followed too, but the stored URL stays the one set by the 301.
        server.enqueue(MockResponse.Builder().code(302).addHeader("Location", "/elsewhere.xml").build())
        server.enqueue(feed())
        assertNull(repository.refresh(id).error)
        assertEquals(server.url("/new.xml").toString(), show(id).feedUrl)
    }

    @Test
    fun aBrokenFeedRecordsItsErrorAndTheNextFetchIsUnconditional() = runBlocking {
        server.enqueue(feed("\"v1\""))
        val id = add()
        server.enqueue(MockResponse.Builder().body("<html><body>moved</body></html>").build())
        // An HTML body fails parsing, and the show keeps the reason, naming the unexpected root
        // element.
        assertTrue(repository.refresh(id).error is FeedParseException)
        assertEquals("Root <html>", show(id).refreshError)
        server.enqueue(MockResponse.Builder().code(500).build())
        // A server error is reported as "HTTP" plus the status code.
        assertEquals("HTTP 500", repository.refresh(id).error!!.message)
        server.enqueue(feed())
        assertNull(repository.refresh(id).error)
        // A successful refresh clears the recorded error.
        assertNull(show(id).refreshError)
        // Skips the add, the HTML and the 500 requests; the fourth request, after those failures,
        // carries no If-None-Match although the first response had an ETag.
        repeat(3) { server.takeRequest() }
        assertNull(server.takeRequest().headers["If-None-Match"])
    }

    @Test
    fun theShowPageKeepsAFreshCopyUnlessARefreshIsAsked() = runBlocking {
        server.enqueue(feed())
        val id = add()
        val refreshing = mutableStateOf(false)
        val error = mutableStateOf<Throwable?>(null)
        // With 0 as the third argument the run makes no request, so the count stays at 1, the
        // add's own request.
        CachedFetchCoroutine(repository, id, 0, refreshing, error).run()
        assertEquals(1, server.requestCount)
        server.enqueue(MockResponse.Builder().code(503).build())
        // With 1 it fetches; the 503 lands in the error state and refreshing is set back to false
        // afterwards.
        CachedFetchCoroutine(repository, id, 1, refreshing, error).run()
        assertEquals(listOf(2, "HTTP 503", false), listOf(server.requestCount, error.value?.message, refreshing.value))
    }

    @Test
    fun addingAnUnreachableFeedWithoutSearchDataThrows() {
        server.enqueue(MockResponse.Builder().code(404).build())
        // Without search data to fall back on, a 404 during the add is thrown to the caller.
        val error = runCatching { add() }.exceptionOrNull()
        assertEquals("HTTP 404", error?.message)
    }

    @Test
    fun chaptersComeFromStoredJsonElseFromTheChaptersUrlAndAreThenStored() = runBlocking {
        server.enqueue(feed())
        val id = add()
        val (first, second) = episodes(id)
        // The first episode's chapters come from the JSON stored at add time, with no request.
        assertEquals(listOf(Chapter(0, "Intro", null, null)), repository.loadChapters(first.id))
        // The fetched chapters show the rules: the 62.5-second start becomes 62_500 ms, " Intro "
        // is trimmed, the toc:false entry is dropped, the ftp image becomes null, and entries are
        // sorted by start.
        server.enqueue(MockResponse.Builder().body("""{"version":"1.2.0","chapters":[
            {"startTime":62.5,"title":"Main","url":"https://example.org/main","img":"ftp://x"},
            {"startTime":0,"title":" Intro "},
            {"startTime":30,"title":"Ad","toc":false}]}""").build())
        val fetched = listOf(Chapter(0, "Intro", null, null), Chapter(62_500, "Main", "https://example.org/main", null))
        assertEquals(fetched, repository.loadChapters(second.id))
        assertEquals(fetched, repository.loadChapters(second.id))
        // Two requests in all, the add and one chapter fetch, so the second load used the stored
        // chapters.
        assertEquals(2, server.requestCount)
    }
}
