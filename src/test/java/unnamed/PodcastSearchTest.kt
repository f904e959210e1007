/*
 * Checks PodcastSearchRepository and runPodcastSearch against a MockWebServer that the voci.itunes
 * property points them to. The property is set before each test and cleared after it. Each test
 * queues canned iTunes-style JSON and runs a text, genre or trending search. It then compares the
 * mapped results and the query parameters of the request that was sent.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import okhttp3.HttpUrl
import okhttp3.Headers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class PodcastSearchTest {
    private val server = MockWebServer()
    /**
     * Country and language providers are fixed to DE and de, so the country parameter checked
     * below is predictable.
     */
    private val repository = PodcastSearchRepository({ "DE" }, { "de" })

    @Before
    fun setUp() {
        server.start()
        // The server URL ends in a slash; trimming it lets the request path come out as /search,
        // as the first test expects.
        System.setProperty("voci.itunes", server.url("").toString().trimEnd('/'))
    }

    @After
    fun tearDown() {
        System.clearProperty("voci.itunes")
        server.close()
    }

    private fun show(name: String, feed: String, vararg genreIds: Int) =
        """{"collectionName":"$name","artistName":" Ann ","feedUrl":"$feed","artworkUrl100":"$feed.png",""" +
            """"genreIds":[${genreIds.joinToString { "\"$it\"" }}]}"""

    private fun results(shows: List<String>) = MockResponse(200, Headers.headersOf(), """{"results":[${shows.joinToString(",")}]}""")

    private fun search(text: String): FeedShoutList? {
        val target = mutableStateOf<FeedShoutList?>(FeedShoutList.Loading)
        runBlocking { runPodcastSearch(mutableStateOf(text), target, repository) }
        return target.value
    }

    private fun takeUrl(): HttpUrl = server.takeRequest().url

    @Test
    fun textSearchMapsAndDropsDuplicateFeeds() {
        // Three shows: a padded title with two genre ids, a second show with the same feed, and
        // one on an ftp feed; only the first is expected back.
        server.enqueue(results(listOf(show(" Laugh ", "http://f/1", 26, 1303), show("Copy", "http://f/1"), show("Ftp", "ftp://f/2"))))
        assertEquals(FeedShoutList.Success(listOf(PodcastResult("Laugh", "Ann", "http://f/1.png", "http://f/1", Genre.COMEDY))), search(" laugh "))
        val url = takeUrl()
        assertEquals(listOf("/search", "laugh", "podcast", "50", "DE"),
            listOf(url.encodedPath, url.queryParameter("term"), url.queryParameter("entity"), url.queryParameter("limit"), url.queryParameter("country")))
    }

    @Test
    fun genreSearchKeepsTheStrictListOnlyFromEight() {
        val comedy = (1..8).map { show("C$it", "http://c/$it", 1303) }
        val news = show("N", "http://n", 1489)
        server.enqueue(results(comedy + news))
        server.enqueue(results(comedy.drop(1) + news))
        // The first reply holds eight comedy shows, so only those are kept; the second holds
        // seven, so the news show stays in the list too.
        assertEquals((1..8).map { "C$it" }, runBlocking { repository.searchPodcastsByGenre(Genre.COMEDY) }.map { it.title })
        assertEquals(listOf("C2", "C3", "C4", "C5", "C6", "C7", "C8", "N"), runBlocking { repository.searchPodcastsByGenre(Genre.COMEDY) }.map { it.title })
        // takeRequest hands out requests in the order they came, so this checks the first genre
        // request.
        val url = takeUrl()
        assertEquals(listOf("Comedy", "genreIndex", "60"),
            listOf(url.queryParameter("term"), url.queryParameter("attribute"), url.queryParameter("limit")))
    }

    @Test
    fun trendingSearchesItunesWhenKeysAreMissing() {
        server.enqueue(results(listOf(show("T", "https://t", 1318))))
        assertEquals(listOf(Genre.TECHNOLOGY), runBlocking { repository.loadTrending() }.map { it.genre })
        val url = takeUrl()
        assertEquals(listOf("podcast", "24"), listOf(url.queryParameter("term"), url.queryParameter("limit")))
    }

    @Test
    fun shortQueryClearsWithoutRequest() {
        // A query of one letter after trimming is expected to clear the result to null without
        // sending any request.
        assertNull(search(" a "))
        assertEquals(0, server.requestCount)
    }

    @Test
    fun serverErrorReachesFailure() {
        server.enqueue(MockResponse(500, Headers.headersOf(), ""))
        assertEquals("HTTP 500", (search("news") as FeedShoutList.Failure).error.message)
    }
}
