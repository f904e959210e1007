/*
 * Acts as the single access point to the podcast, episode and queue tables, exposing live Room
 * flows and the suspend operations that change them. Three pieces of shared state coordinate
 * concurrent callers: `mutex` guards every read-then-write of the queue order, `loadingState` lets
 * only one bulk refresh run at a time, and `refreshLocks` holds one lock per show so each show
 * refreshes one at a time. Adding a show computes an id from the normalized feed URL and looks it
 * up, then fetches the feed through `refreshFeed`. `fetchShow`, `refresh`, `fetchFeed` and
 * `purgeExpired` all reach the network through that same `refreshFeed` path.
 */
package unnamed

import androidx.room.withTransaction
import app.velsatec.voci.data.db.VociDatabase
import app.velsatec.voci.data.feed.Chapter
import app.velsatec.voci.data.feed.ChapterParser
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * `registry` is used only to build `filteredEpisodes`, so it is not kept as a field.
 */
class PodcastRepository(
    val database: VociDatabase,
    registry: HandlerRegistry
) {
    val podcastDao = database.podcastDao()
    val feedDao = database.episodeDao()
    private val queueDao = database.queueItemDao()

    // Serialises read-modify-write updates of the queue order.
    private val mutex = Mutex()

    /**
     * This is true while `purgeExpired` runs; `compareAndSet` makes it both the progress signal
     * and the guard against an overlapping run.
     */
    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * The DAO query is re-subscribed only when the filter value itself changes, and
     * `flatMapLatest` cancels the query for the previous filter.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val filteredEpisodes = registry.state
        .map { it.episodeFilter }
        .distinctUntilChanged()
        .flatMapLatest { filter -> feedDao.observeFiltered(filter) }

    val podcasts: Flow<List<FeedItemState>> = podcastDao.observeAll()

    /** The library's order; sortedPodcasts re-queries when it changes. */
    val podcastSort = MutableStateFlow(PodcastSort.RECENT)

    /**
     * `transformLatest` cancels the running collection as soon as a new sort value arrives, and
     * `FetchPodcastCoroutine` receives the collector and that sort value.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val sortedPodcasts: Flow<List<FeedItemState>> = podcastSort.transformLatest { FetchPodcastCoroutine(this@PodcastRepository)(this, it) }

    val episodes = feedDao.observeAll()
    val episodesFor = feedDao.observeLatest()
    val queue = feedDao.observeQueue()
    val queueFor = feedDao.observeInProgress()
    val episode = feedDao.observeDownloaded()

    /**
     * A stored non-empty chapter list wins, and the network is used only when none is stored. An
     * unknown episode, a missing `chaptersUrl`, or any failure while decoding, fetching, parsing
     * or saving all yield an empty list.
     */
    suspend fun loadChapters(episodeUrl: String): List<Chapter> {
        val episode = feedDao.findByUrl(episodeUrl) ?: return emptyList()
        val chaptersJson = episode.chaptersJson
        val stored: List<Chapter> = if (chaptersJson != null && !chaptersJson.isBlank()) {
            runCatching {
                // Corrupt JSON decodes to an empty list here, as does a stored "[]", so both fall
                // through to a fresh download.
                ChapterParser.json.decodeFromString(ChapterParser.chapterListSerializer, chaptersJson) as List<Chapter>
            }.getOrDefault(emptyList())
        } else {
            emptyList()
        }
        if (stored.isNotEmpty()) {
            return stored
        }
        val chaptersUrl = episode.chaptersUrl ?: return emptyList()
        return runCatching {
            val builder = RequestBuilder()
            builder.url(chaptersUrl)
            val request = HttpRequest(builder)
            val body = withContext(Dispatchers.IO) { HttpClient.fetchString(request) }
            val chapters = ChapterParser.parse(body)
            // Only a non-empty result is saved, so an episode whose chapter file parses to nothing
            // is fetched again on the next call.
            if (chapters.isNotEmpty()) {
                feedDao.setChaptersJson(ChapterParser.encode(chapters), episodeUrl)
            }
            chapters
        }.getOrDefault(emptyList())
    }

    /**
     * The transform sees the current queue URLs and its whole result replaces the queue. Holding
     * the mutex keeps another queue update from slipping between the read and the write.
     */
    suspend fun updateQueue(transform: (List<String>) -> List<String>) {
        mutex.withLock {
            val urls = feedDao.queueUrls()
            queueDao.setQueue(transform(urls))
        }
    }

    /**
     * This only looks a show up and never inserts one. It tries the hashed id first, then the URL
     * exactly as given, and returns null when neither matches.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    suspend fun findOrInsertPodcast(url: String): FeedItemState? {
        // Podcast ids are the first 16 hex digits of the SHA-1 of the normalized feed URL.
        val normalized = VectorFactory.normalizeUrl(url)
        val digest = MessageDigest.getInstance("SHA-1").digest(normalized.toByteArray(Charsets.UTF_8))
        // Each byte becomes two lowercase hex digits, so the 20-byte SHA-1 gives 40 characters;
        // keeping 16 keeps the first 8 bytes.
        val id = digest.joinToString("") { "%02x".format(it) }.take(16)
        return podcastDao.findById(id) ?: podcastDao.findByFeedUrl(url)
    }

    /**
     * An already known show returns its id at once with no fetch. Otherwise, when `link` is
     * present, a row is inserted from it, and then the feed is fetched.
     */
    suspend fun addPodcast(url: String, link: PodcastResult?): String {
        val existing = findOrInsertPodcast(url)
        if (existing != null) {
            return existing.id
        }
        // This derivation must stay identical to the one in `findOrInsertPodcast`, or a later add
        // of the same URL would miss this row.
        val normalized = VectorFactory.normalizeUrl(url)
        val digest = MessageDigest.getInstance("SHA-1").digest(normalized.toByteArray(Charsets.UTF_8))
        val id = digest.joinToString("") { "%02x".format(it) }.take(16)
        if (link != null) {
            val podcast = FeedItemState(
                id = id,
                feedUrl = url,
                title = link.title,
                author = link.author,
                artworkUrl = link.image,
                description = link.genre?.name ?: ""
            )
            podcastDao.insert(podcast)
        }
        val result = withContext(Dispatchers.IO) { refreshFeed(id, url) }
        val error = result.error
        // Without search metadata nothing was stored, so a failed first fetch is reported.
        if (error != null && link == null) {
            // With `link` present, a fetch error is swallowed because the inserted row already
            // exists. The refresh result is otherwise discarded.
            throw error
        }
        return id
    }

    // Removes the first queued episode other than the current one and returns it.
    suspend fun removeFromQueue(url: String): EpisodeWithPodcast? = mutex.withLock {
        val urls = feedDao.queueUrls()
        // For queue [a, b, c] and url a, b is removed and returned. For queue [a] the result is
        // null and nothing is written. If url is not queued, the first entry is removed.
        val next = urls.firstOrNull { it != url } ?: return@withLock null
        queueDao.setQueue(urls.filterNot { it == next })
        feedDao.findWithPodcast(next)
    }

    /**
     * Refreshes every stored show with at most 4 fetches in flight and returns the results in
     * `getAll` order. A call made while another is running returns an empty list with no refresh
     * and no cleanup.
     */
    suspend fun purgeExpired(): List<ShowResult> {
        if (!loadingState.compareAndSet(false, true)) {
            return emptyList()
        }
        try {
            val podcasts = podcastDao.getAll()
            val semaphore = Semaphore(4)
            // If any child throws, `coroutineScope` cancels the remaining fetches and rethrows
            // after the `finally` block runs.
            return coroutineScope {
                podcasts.map { podcast ->
                    async { semaphore.withPermit { fetchShow(podcast.id) } }
                }.awaitAll()
            }
        } finally {
            // The flag is cleared before the stale deletion, so observers see loading end even
            // while cleanup is still running.
            loadingState.value = false
            try {
                // Entries older than 30 days.
                podcastDao.deleteStale(System.currentTimeMillis() - 2592000000L)
            } catch (e: Throwable) {
                // A failed cleanup does not affect the refresh result.
            }
        }
    }

    /**
     * An unknown id is reported as an `IOException` inside the result instead of being thrown.
     */
    suspend fun fetchShow(podcastId: String): ShowResult {
        val podcast = podcastDao.findById(podcastId)
            ?: return ShowResult(podcastId, emptyList(), IOException("unknown show"))
        return withContext(Dispatchers.IO) { refreshFeed(podcastId, podcast.feedUrl) }
    }

    // One refresh of a show at a time; different shows refresh side by side.
    private val refreshLocks = ConcurrentHashMap<String, Mutex>()

    /** Fetches the feed at url and stores it as show podcastId. */
    suspend fun refreshFeed(podcastId: String, url: String): ShowResult =
        CachedFetchCoroutine(this).refreshLocked(refreshLocks.getOrPut(podcastId) { Mutex() }, FeedItemState(id = podcastId, feedUrl = url, title = ""))

    suspend fun refresh(podcastId: String): ShowResult = fetchShow(podcastId)

    /**
     * A null id is turned into an empty string before the lookup.
     */
    suspend fun fetchFeed(podcastId: String?): ShowResult = fetchShow(podcastId.orEmpty())

    /** Writes the parsed feed over the stored show (existing, or null when new) and returns its new episodes. */
    suspend fun storeFeed(existing: FeedItemState?, feed: FeedQuery, podcastId: String, feedUrl: String,
        etag: String?, lastModified: String?, fetchedAt: Long): List<CachedEntry> =
        syncFeed(existing, feed, this, podcastId, feedUrl, etag, lastModified, fetchedAt)

    /**
     * The position is written immediately with the current time; a negative position is clamped,
     * for example -500 becomes 0, and `durationMs` is passed through unchanged.
     */
    suspend fun delayedUpdate(url: String, positionMs: Long, durationMs: Long) {
        val position = if (positionMs < 0L) 0L else positionMs
        val now = System.currentTimeMillis()
        feedDao.updatePosition(position, now, durationMs, url)
    }

    suspend fun setFavorite(url: String, favorite: Boolean) {
        // Unfavoriting stores 0 as the timestamp and leaves the queue untouched.
        val timestamp = if (favorite) System.currentTimeMillis() else 0L
        feedDao.setFavorite(favorite, timestamp, url)
        if (!favorite) return
        // Favoriting also drops the episode from the queue, under the same mutex as the other
        // queue writes.
        mutex.withLock {
            val urls = feedDao.queueUrls()
            queueDao.setQueue(urls.filterNot { it == url })
        }
    }

    suspend fun setPlaybackSpeed(podcastId: String, speed: Float?) {
        podcastDao.updatePlaybackSpeed(speed, podcastId)
    }

    /**
     * Unknown or already subscribed shows are left alone. The transaction makes
     * `RefreshNewEpisodesCoroutine`'s writes commit or roll back together.
     */
    suspend fun subscribe(podcastId: String) {
        val podcast = podcastDao.findById(podcastId)
        if (podcast != null && !podcast.subscribed) {
            database.withTransaction {
                RefreshNewEpisodesCoroutine(this, podcastId)()
            }
        }
    }

    /**
     * Shows are sorted by title ignoring case, and each title is used for both `text` and `title`.
     * `htmlUrl` is written only when it is non-blank, and every inserted value is XML-escaped.
     */
    suspend fun exportOpml(): String {
        val outlines = podcastDao.getAll()
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.title })
            .map { OpmlOutline(it.title, it.feedUrl, it.link) }
        // `now()` uses the system default time zone, and that offset appears in the RFC 1123 date.
        val now = ZonedDateTime.now()
        val builder = StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<opml version=\"2.0\">\n  <head>\n    <title>")
        builder.append(XmlEscaper.escape("Voci subscriptions"))
        builder.append("</title>\n    <dateCreated>")
        builder.append(DateTimeFormatter.RFC_1123_DATE_TIME.format(now))
        builder.append("</dateCreated>\n  </head>\n  <body>\n")
        for (outline in outlines) {
            builder.append("    <outline type=\"rss\" text=\"")
            val htmlUrl = outline.htmlUrl
            builder.append(XmlEscaper.escape(outline.title))
            builder.append("\" title=\"")
            builder.append(XmlEscaper.escape(outline.title))
            builder.append("\" xmlUrl=\"")
            builder.append(XmlEscaper.escape(outline.xmlUrl))
            builder.append('"')
            if (htmlUrl != null && !htmlUrl.isBlank()) {
                builder.append(" htmlUrl=\"")
                builder.append(XmlEscaper.escape(htmlUrl))
                builder.append('"')
            }
            builder.append(" />\n")
        }
        return builder.append("  </body>\n</opml>\n").toString()
    }
}
