/*
 * Keeps stored podcast feeds fresh, runs a debounced podcast search into Compose state, and turns
 * an image network response into a source result. run skips feeds fetched within the last hour
 * unless variant asks for a refresh, and mirrors progress and the error into the two states.
 * fetchCached sends a conditional GET, waits for the OkHttp callback inside a cancellable
 * coroutine, and either just stamps the fetch time on a 304 or parses and stores the feed in a
 * Room transaction. refreshLocked lets callers sharing one mutex run fetches one at a time.
 */
package unnamed

import app.velsatec.voci.data.db.VociDatabase
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.room.withTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

class CachedFetchCoroutine(
    private val repository: PodcastRepository,
    private val query: String,
    private val variant: Int,
    private val saved: MutableState<Boolean>,
    private val target: MutableState<Throwable?>
) {
    /**
     * Empty query, variant 0 and fresh states, so run looks up the "" key and refreshes it only
     * when that row is missing or stale.
     */
    constructor(repository: PodcastRepository) : this(repository, "", 0, mutableStateOf(false), mutableStateOf(null))

    suspend fun run() {
        // For example, a row refreshed 30 minutes ago is 1,800,000 ms old, at most 3,600,000, so
        // run returns without touching either state; any variant above 0 forces the refresh.
        val cached = repository.feedDao.getFeed(query)
        // A cached copy younger than an hour is kept unless a refresh was requested.
        if (cached != null &&
            variant <= 0 &&
            System.currentTimeMillis() - cached.lastRefreshedAt <= 3600000L) {
            return
        }

        saved.value = true
        target.value = repository.refresh(query).error
        saved.value = false
    }

    /**
     * The lock is held across the whole network call and database write, not just the lookup.
     */
    suspend fun refreshLocked(mutex: Mutex, feed: CachedFeed): ShowResult = mutex.withLock {
        fetchCached(feed.id, feed.feedUrl)
    }

    private suspend fun fetchCached(
         key: String,
         url: String,
    ): ShowResult = withContext(Dispatchers.IO) {
        val cached = repository.feedDao.getFeed(key)
        // Builds a no-store directive, asking HTTP caches, OkHttp's own included, not to keep the
        // response; freshness rests on the stored ETag and Last-Modified instead.
        val cacheControl = CacheControl.Builder().noStore().build().toString()
        
        val request = Request.Builder()
            .url(url)
            .apply {
                if (cacheControl.isEmpty()) {
                    removeHeader("Cache-Control")
                } else {
                    header("Cache-Control", cacheControl)
                }

                // Conditional headers are only sent when the last fetch succeeded.
                if (cached != null && 
                    cached.lastRefreshedAt > 0 && 
                    cached.refreshError == null) {
                    cached.etag?.let {
                        header("If-None-Match", it)
                    }
                    cached.lastModified?.let {
                        header("If-Modified-Since", it)
                    }
                }
            }
            .build()

        try {
            val response = suspendCancellableCoroutine<Response> { continuation ->
                val call = client.newCall(request)
                // Cancelling the coroutine cancels the OkHttp call, so an abandoned refresh does
                // not keep the connection open.
                continuation.invokeOnCancellation { call.cancel() }
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        continuation.resume(response)
                    }
                })
            }

            // use closes the response on every path, including the early 304 return and the thrown
            // status error.
            response.use {
                val fetchedAt = System.currentTimeMillis()
                // A 304 counts as unchanged only when a row exists; without one, 304 is not
                // successful and becomes an HttpStatusException.
                if (response.code == 304 && cached != null) {
                    repository.feedDao.updateFetchStatus(key, fetchedAt, null)
                    return@withContext ShowResult(key, emptyList(), null)
                }
                if (!response.isSuccessful) {
                    throw HttpStatusException(response.code)
                }

                val podcast = response.body.byteStream().use { FeedParser.parseFeed(it) }

                // After a permanent redirect the new address replaces the stored one.
                val priorCode = response.priorResponse?.code
                // For example, a 301 to a new host followed by a 200 stores the final request URL;
                // a 302 keeps the old address unless the feed itself names a new one, and with
                // neither the requested url is kept.
                val resolvedUrl = if (priorCode == 301 || priorCode == 308) {
                    response.request.url.toString()
                } else {
                    podcast.newFeedUrl
                }
                val finalUrl = resolvedUrl ?: url
                val etag = response.header("ETag")
                val lastModified = response.header("Last-Modified")

                val database: VociDatabase = repository.database
                // Running the store in one transaction keeps the feed row and its items from being
                // saved half-way.
                val items = database.withTransaction {
                    repository.storeFeed(cached, podcast, key, finalUrl, etag, lastModified, fetchedAt)
                }
                ShowResult(key, items, null)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so it is not recorded as a refresh error on the row.
            if (e is CancellationException) {
                throw e
            }
            if (cached != null) {
                // An exception without a message is recorded by its class name, such as
                // "IOException".
                val message = e.message ?: e.javaClass.simpleName
                repository.feedDao.updateFetchStatus(key, System.currentTimeMillis(), message)
            }
            // Without a cached row nothing is written and the error only travels back in the
            // result.
            ShowResult(key, emptyList(), e)
        }
    }
}

suspend fun runPodcastSearch(
    query: MutableState<String>,
    target: MutableState<FeedShoutList?>,
    service: PodcastSearchService,
) {
    val trimmed = query.value.trim()
    // For example, " a " trims to "a" with length 1, so results are cleared and no search is made.
    if (trimmed.length < 2) {
        target.value = null
        return
    }

    // Debounce typing before searching.
    delay(400)

    target.value = FeedShoutList.Loading
    val results = runCatching { service.searchPodcasts(trimmed) }
    target.value = results.fold(
        onSuccess = {
            FeedShoutList.Success(it)
        },
        onFailure = {
            FeedShoutList.Failure(it)
        },
    )
}

/**
 * The Ref holders are shared with the caller, so the snapshot and cached response set here stay
 * visible after the handler returns.
 */
internal fun NetworkImageFetcher.networkResponseHandler(
    snapshot: Ref.ObjectRef<DiskCacheSnapshot?>,
    cacheResponse: Ref.ObjectRef<NetworkResponse?>,
): suspend (NetworkResponse) -> SourceResult? = handler@{ response ->
    snapshot.element = writeToDiskCache(snapshot.element, cacheResponse.element, response)
    finishResponse(response)

    val written = snapshot.element
    if (written != null) {
        // Rereads the stored response so the content type comes from the headers written to the
        // disk cache.
        cacheResponse.element = readCachedResponse(written)
        return@handler SourceResult(
            toImageSource(snapshot.element!!),
            mimeType(url, cacheResponse.element?.headers?.contentType()),
            DataSource.NETWORK,
        )
    }

    // Without a disk cache snapshot the body is read into memory.
    val body = response.body ?: error("body == null")
    val buffer = body.readBuffer()
    // An empty body yields null rather than an empty image source.
    if (buffer.size > 0L) {
        SourceResult(
            SourceImageSource(buffer, fileSystem(), null),
            mimeType(url, response.headers.contentType()),
            DataSource.NETWORK,
        )
    } else {
        null
    }
}
