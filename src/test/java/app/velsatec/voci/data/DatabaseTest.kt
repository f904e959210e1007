/*
 * Robolectric tests of PodcastRepository over a real VociDatabase. setUp opens a fresh database
 * and repository before each test, and tearDown closes its SQLite handle, so no rows carry over
 * between tests. Each test stores shows through store, which runs syncFeed, then drives repository
 * calls and reads the results back through DAO queries, the repository's flows or raw columns. The
 * registry is the same object the repository was given, so setting its state changes what
 * filteredEpisodes emits.
 */
package app.velsatec.voci.data

import app.velsatec.voci.data.db.VociDatabase
import app.velsatec.voci.data.db.VociDatabase_Impl
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Episode
import unnamed.EpisodeFilter
import unnamed.FeedQuery
import unnamed.HandlerRegistry
import unnamed.PodcastQueryTask
import unnamed.PodcastRepository
import unnamed.PodcastSort
import unnamed.RegistryState
import unnamed.syncFeed

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private lateinit var database: VociDatabase
    private val registry = HandlerRegistry()
    private lateinit var repository: PodcastRepository

    @Before
    fun setUp() {
        database = VociDatabase_Impl().apply { open(RuntimeEnvironment.getApplication(), null) }
        repository = PodcastRepository(database, registry)
    }

    @After
    fun tearDown() = database.db.sqlite.close()

    /** Stores a show through FeedSyncer with one episode per publish time; returns the episode ids, oldest first. */
    private suspend fun store(id: String, title: String, vararg published: Long, link: String? = null,
        refreshedAt: Long = System.currentTimeMillis()): List<String> {
        val items = published.map {
            Episode("g$it", "Episode $it", it, 60_000L, "https://example.com/$it.mp3", "audio/mpeg", 1000L, "About $it",
                null, null, null, emptyList(), null, null, null)
        }
        val feed = FeedQuery(title, "Author", "About", null, link, "en", null, emptyList(), null, items)
        syncFeed(repository.podcastDao.findById(id), feed, repository, id, "https://example.com/$id.xml", "etag", null, refreshedAt)
        // Ids are sorted by publish time, so destructuring gives oldest to newest: for 1000, 2000
        // and 3000, ids[2] is the episode published at 3000.
        return repository.feedDao.getEpisodes(id).sortedBy { it.publishedAt }.map { it.id }
    }

    /**
     * Reads the first column of the first row as a long, for columns such as favorite that the
     * DAOs do not expose; the query must return a row.
     */
    private fun column(sql: String, id: String): Long =
        database.db.query(sql, arrayOf<String?>(id)).use { it.moveToNext(); it.getLong(0) }

    @Suppress("UNCHECKED_CAST")
    private suspend fun transform(id: String, type: Int) =
        repository.updateQueue { PodcastQueryTask(id, type.toByte()).invoke(it) as List<String> }

    @Test
    fun subscribeLeavesOnlyTheNewestEpisodeNew() = runBlocking {
        store("p1", "Show", 1000L, 2000L)
        // A later sync marks its new episode new as well, so two are new before subscribing.
        val ids = store("p1", "Show", 1000L, 2000L, 3000L)
        // After two syncs, the episodes at 2000 and 3000 are both new; after subscribing, the
        // episodes flow must list only the one at 3000.
        repository.subscribe("p1")
        assertTrue(repository.podcastDao.findById("p1")!!.subscribed)
        assertEquals(listOf(ids[2]), repository.episodes.first().map { it.episode.id })
        assertEquals(listOf("p1"), repository.podcasts.first().map { it.id })
    }

    @Test
    fun queueTransformsKeepTheOrderAndRemoveFromQueueTakesTheNext() = runBlocking {
        val (a, b, c) = store("p1", "Show", 1000L, 2000L, 3000L)
        for (id in listOf(a, b, c, a)) transform(id, 23)
        assertEquals(listOf(b, c, a), repository.feedDao.queueUrls())
        transform(a, 22)
        assertEquals(listOf(a, b, c), repository.queue.first().map { it.episode.id })
        transform(b, 21)
        assertEquals(listOf(a, c), repository.feedDao.queueUrls())
        transform(c, 24)
        transform(b, 23)
        // With c then b transformed, removeFromQueue(a) must return b's entry and leave only a
        // queued; a second call must then return null.
        assertEquals(b, repository.removeFromQueue(a)!!.episode.id)
        assertEquals(listOf(a), repository.feedDao.queueUrls())
        assertNull(repository.removeFromQueue(a))
    }

    @Test
    fun favoriteIsStoredAndLeavesTheQueue() = runBlocking {
        val (a, b) = store("p1", "Show", 1000L, 2000L)
        transform(a, 23)
        transform(b, 23)
        // Clearing the flag on an episode that is not a favourite leaves the queue as it is;
        // setting it on a both removes a from the queue and stamps a positive favoritedAt, while b
        // keeps 0.
        repository.setFavorite(b, false)
        assertEquals(listOf(a, b), repository.feedDao.queueUrls())
        repository.setFavorite(a, true)
        assertEquals(listOf(b), repository.feedDao.queueUrls())
        assertEquals(1L, column("SELECT favorite FROM episode WHERE id = ?", a))
        assertTrue(column("SELECT favoritedAt FROM episode WHERE id = ?", a) > 0L)
        assertEquals(0L, column("SELECT favoritedAt FROM episode WHERE id = ?", b))
    }

    @Test
    fun savedPositionsFeedContinueListeningAndLastPlayed() = runBlocking {
        val (a, b) = store("p1", "Show", 1000L, 2000L)
        // A negative position is stored as 0, which is not in progress.
        repository.delayedUpdate(b, -1L, 90_000L)
        // The pause makes the two saves fall on different milliseconds, so ordering by when they
        // were played cannot tie and a counts as the latest.
        Thread.sleep(2)
        repository.delayedUpdate(a, 5000L, 90_000L)
        assertEquals(listOf(a), repository.queueFor.first().map { it.episode.id })
        assertEquals(a, repository.episodesFor.first()!!.episode.id)
        // The third argument of delayedUpdate replaces the stored duration: 90_000 overwrites the
        // 60_000 that store wrote.
        assertEquals(90_000L, repository.feedDao.findByUrl(a)!!.durationMs)
    }

    @Test
    fun playbackSpeedIsKeptPerShow() = runBlocking {
        store("p1", "Show", 1000L)
        repository.setPlaybackSpeed("p1", 1.5f)
        assertEquals(1.5f, repository.podcastDao.findById("p1")!!.speed)
        // A later sync keeps the stored speed.
        store("p1", "Show", 1000L, 2000L)
        assertEquals(1.5f, repository.feedDao.getFeed("p1")!!.speed)
        // Passing null clears the show's own speed, leaving the column NULL.
        repository.setPlaybackSpeed("p1", null)
        assertNull(repository.podcastDao.findById("p1")!!.speed)
    }

    @Test
    fun exportOpmlListsSubscribedShowsByTitle() = runBlocking {
        // The title "b & c" checks escaping: the ampersand must come out as &amp; in both text and
        // title. Only p1 has a link, so only its outline gets htmlUrl.
        store("p1", "b & c", 1000L, link = "https://example.com/b")
        store("p2", "A", 1000L)
        store("p3", "Not subscribed", 1000L)
        repository.subscribe("p1")
        repository.subscribe("p2")
        val opml = repository.exportOpml()
        assertTrue(opml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<opml version=\"2.0\">"))
        val outlines = opml.lines().filter { it.contains("<outline") }
        // Outlines must be sorted by title, "A" before "b & c", and the unsubscribed p3 must be
        // left out.
        assertEquals(listOf(
            "    <outline type=\"rss\" text=\"A\" title=\"A\" xmlUrl=\"https://example.com/p2.xml\" />",
            "    <outline type=\"rss\" text=\"b &amp; c\" title=\"b &amp; c\" xmlUrl=\"https://example.com/p1.xml\" htmlUrl=\"https://example.com/b\" />",
        ), outlines)
    }

    @Test
    fun flowsQueryAgainAfterAWrite() = runBlocking {
        store("p1", "Show", 1000L)
        // async starts collecting and yield lets it take the first emission, an empty list, before
        // subscribe writes; take(2) ends the flow once the write has caused a second query.
        val emitted = async { repository.podcasts.take(2).toList() }
        yield()
        repository.subscribe("p1")
        assertEquals(listOf(emptyList(), listOf("p1")), emitted.await().map { list -> list.map { it.id } })
    }

    @Test
    fun libraryListsSubscribedShowsInTheChosenOrder() = runBlocking {
        store("p1", "b", 5000L)
        store("p2", "A", 1000L)
        store("p3", "C", 9000L)
        repository.subscribe("p1")
        repository.subscribe("p2")
        // Only p1 and p2 are subscribed. The default order puts p1, whose episode is at 5000,
        // before p2 at 1000; NAME then puts "A" before "b".
        assertEquals(listOf("p1", "p2"), repository.sortedPodcasts.first().map { it.id })
        repository.podcastSort.value = PodcastSort.NAME
        assertEquals(listOf("p2", "p1"), repository.sortedPodcasts.first().map { it.id })
    }

    @Test
    fun purgeDeletesStaleShowsThatAreNotSubscribed() = runBlocking {
        // 31 × 86_400_000 ms is 2_678_400_000 ms, so "old" was last refreshed 31 days ago;
        // purgeExpired must delete it with its episodes and keep "new".
        store("old", "Old", 1000L, refreshedAt = System.currentTimeMillis() - 31L * 86_400_000L)
        store("new", "New", 1000L)
        assertEquals(emptyList<Any>(), repository.purgeExpired())
        assertNull(repository.podcastDao.findById("old"))
        assertEquals(emptyList<String>(), repository.feedDao.getEpisodes("old"))
        assertEquals(1, repository.feedDao.getEpisodes("new").size)
    }

    @Test
    fun filteredEpisodesFollowTheRegistryFilter() = runBlocking {
        val (a, b) = store("p1", "Show", 1000L, 2000L)
        registry.state.value = RegistryState(EpisodeFilter.DOWNLOADED)
        // State 2 is a running download with 10 bytes and no path; updateProgress then sets 400
        // bytes and records 4000 as the size. State 3 is finished, with a local path.
        repository.feedDao.updateStatus(a, 2, 10L, null)
        repository.feedDao.updateProgress(a, 400L, 4000L)
        repository.feedDao.updateStatus(b, 3, 1500L, "/files/b.mp3")
        // Finished downloads come after the running ones.
        assertEquals(listOf(a, b), repository.filteredEpisodes.first().map { it.episode.id })
        assertEquals(4000L, repository.feedDao.findByUrl(a)!!.sizeBytes)
        // The downloaded-bytes total must be 1500, b's alone, so a's 400 running bytes do not
        // count.
        assertEquals(1500L, repository.feedDao.observeDownloadedBytes().first())
        registry.state.value = RegistryState(EpisodeFilter.QUEUE)
        // Nothing was queued, so the QUEUE filter must emit an empty list.
        assertEquals(emptyList<String>(), repository.filteredEpisodes.first().map { it.episode.id })
    }
}
