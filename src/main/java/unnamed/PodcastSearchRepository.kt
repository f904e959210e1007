package unnamed

import java.io.IOException
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Searches podcasts by text or by [Genre], and loads the default "trending"
 * shelf shown before any search. Two backends behind one API:
 *
 *  * **iTunes Search API.** Used for text search, genre browsing, and for the
 *    trending shelf whenever PodcastIndex is not used or returns too little.
 *  * **PodcastIndex API.** Used only when both credentials are set: first for
 *    the trending shelf, and as the fallback when an iTunes text search fails
 *    with an I/O error.
 */
class PodcastSearchRepository(
    private val countryProvider: RegionProvider,
    private val languageProvider: RegionProvider,
) {

    /** True when both PodcastIndex credentials are set. */
    fun areKeysMissing(): Boolean = !API_KEY.isBlank() && !API_SECRET.isBlank()

    /**
     * Podcasts in the iTunes genre index matching [genre]'s label for the
     * user's country (up to 60). When at least 8 of them map to [genre] only
     * those are returned, otherwise the whole result list.
     */
    suspend fun searchPodcastsByGenre(genre: Genre): List<PodcastResult> {
        val label = genre.label
        val broadQuery = arrayOf(
            "term" to label,
            "attribute" to "genreIndex",
            "media" to "podcast",
            "entity" to "podcast",
            "limit" to "60",
            "country" to countryProvider.get(),
        )
        val candidates = fetchItunes("search", broadQuery)
        val strict = candidates.filter { it.genre == genre }
        // The strict list wins only at 8 or more. For example, 60 candidates with 5 matching
        // [genre] returns all 60.
        return if (strict.size >= 8) strict else candidates
    }

    suspend fun fetchItunes(term: String, query: Array<Pair<String, String>>): List<PodcastResult> {
        val url = "${base("voci.itunes", "https://itunes.apple.com")}/$term".toHttpUrl().newBuilder()
        for ((name, value) in query) url.addQueryParameter(name, value)
        val request = Request.Builder().url(url.build()).build()

        // Malformed JSON throws from parseToJsonElement, while a valid body that is not an object,
        // or that has no "results" array, yields an empty list.
        val root = json.parseToJsonElement(fetchBody(request)) as? JsonObject ?: return emptyList()
        val results = root["results"] as? JsonArray ?: return emptyList()
        return results.mapNotNull { element ->
            val item = element as? JsonObject ?: return@mapNotNull null
            // The "http" prefix admits both http and https URLs; items without a usable feed URL
            // are dropped, not returned with a null feed.
            val feedUrl = stringField(item, "feedUrl")?.takeIf { it.startsWith("http") }
                ?: return@mapNotNull null
            val name = stringField(item, "collectionName") ?: stringField(item, "trackName")
                ?: return@mapNotNull null
            // Ids that do not parse as integers are skipped, but a nested array or object inside
            // "genreIds" makes jsonPrimitive throw.
            val genreIds = (item["genreIds"] as? JsonArray)
                ?.mapNotNull { it.jsonPrimitive.contentOrNull?.toIntOrNull() }
                ?: emptyList()
            PodcastResult(
                name.trim(),
                (stringField(item, "artistName") ?: "").trim(),
                stringField(item, "artworkUrl600") ?: stringField(item, "artworkUrl100"),
                feedUrl,
                // First iTunes genre id that maps to a known genre.
                genreIds.firstNotNullOfOrNull { id -> Genre.entries.firstOrNull { it.itunesGenreId == id } },
            )
        }.distinctBy { it.feedUrl }
    }

    suspend fun fetchPodcastIndex(term: String, query: Array<Pair<String, String>>): List<PodcastResult> {
        val url = "${base("voci.podcastindex", "https://api.podcastindex.org")}/api/1.0/$term".toHttpUrl().newBuilder()
        for ((name, value) in query) url.addQueryParameter(name, value)
        val httpUrl = url.build()

        // X-Auth-Date is Unix time in whole seconds, e.g. 5999 ms becomes "5". The same string
        // must go into the hash and the header.
        val joinDate = (System.currentTimeMillis() / 1000).toString()
        val authHash = MessageDigest.getInstance("SHA-1")
            .digest((API_KEY + API_SECRET + joinDate).toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        val request = Request.Builder()
            .url(httpUrl)
            .header("X-Auth-Key", API_KEY)
            .header("X-Auth-Date", joinDate)
            .header("Authorization", authHash)
            .build()

        val root = json.parseToJsonElement(fetchBody(request)) as? JsonObject ?: return emptyList()
        val feeds = root["feeds"] as? JsonArray ?: return emptyList()
        return feeds.mapNotNull { element ->
            val item = element as? JsonObject ?: return@mapNotNull null
            val feedUrl = stringField(item, "url")?.takeIf { it.startsWith("http") }
                ?: return@mapNotNull null
            val title = stringField(item, "title")?.takeIf { !it.isBlank() }
                ?: return@mapNotNull null
            // Category names are the values of the "categories" object; its keys are ignored.
            val categories = (item["categories"] as? JsonObject)
                ?.values
                ?.mapNotNull { it.jsonPrimitive.contentOrNull }
                ?: emptyList()
            PodcastResult(
                title.trim(),
                (stringField(item, "author") ?: stringField(item, "ownerName") ?: "").trim(),
                (stringField(item, "artwork") ?: stringField(item, "image"))?.takeIf { it.startsWith("http") },
                feedUrl,
                // First category name that maps to a known genre.
                categories.firstNotNullOfOrNull { Genre.byCategoryName[it.trim().lowercase(Locale.ROOT)] },
            )
        }.distinctBy { it.feedUrl }
    }

    /**
     * execute() blocks the thread, so the call runs on the IO dispatcher.
     */
    private suspend fun fetchBody(request: Request): String = withContext(Dispatchers.IO) {
        OkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            response.body?.string().orEmpty()
        }
    }

    /**
     * Live keyword search on iTunes, limited to `podcast` media and entities.
     * Falls back to PodcastIndex on an I/O error when its credentials are set.
     */
    suspend fun searchPodcasts(query: String): List<PodcastResult> {
        val term = query.trim()
        // A blank query returns immediately without any request.
        if (term.isEmpty()) return emptyList()

        return try {
            fetchItunes("search", arrayOf(
                "term" to term,
                "media" to "podcast",
                "entity" to "podcast",
                "limit" to "50",
                "country" to countryProvider.get(),
            ))
        } catch (e: IOException) {
            // Parse errors are not IOExceptions, so they propagate here without the PodcastIndex
            // fallback.
            if (!areKeysMissing()) throw e
            fetchPodcastIndex("search/byterm", arrayOf("q" to term, "max" to "40"))
        }
    }

    /**
     * PodcastIndex trending feeds when credentials are set and at least 6 come
     * back, otherwise a plain iTunes "podcast" search.
     */
    suspend fun loadTrending(): List<PodcastResult> {
        if (areKeysMissing()) {
            // Any failure, including HTTP or parse errors, is swallowed, and the iTunes search
            // below runs instead.
            runCatching {
                val indexResults = fetchPodcastIndex("podcasts/trending", arrayOf("max" to "24", "lang" to languageProvider.get()))
                // This is a non-local return from loadTrending, allowed because runCatching is
                // inline. Fewer than 6 results, e.g. 5, are discarded.
                if (indexResults.size >= 6) return indexResults
            }
        }

        return fetchItunes("search", arrayOf(
            "term" to "podcast",
            "media" to "podcast",
            "entity" to "podcast",
            "limit" to "24",
            "country" to countryProvider.get(),
        ))
    }

    companion object {
        private const val API_KEY = ""
        private const val API_SECRET = ""

        private val json = Json { ignoreUnknownKeys = true }

        /** Base address, unless the system property [name] points it elsewhere (runs and tests on this machine). */
        private fun base(name: String, default: String): String = System.getProperty(name, default)

        /** String value stored under [key] in [obj], or null when missing. */
        fun stringField(obj: JsonObject, key: String): String? =
            (obj[key] as? JsonPrimitive)?.contentOrNull
    }
}
