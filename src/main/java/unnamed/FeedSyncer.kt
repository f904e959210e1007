/*
 * Merges a parsed feed into the repository. It upserts the podcast row, taking stored values
 * wherever the feed leaves a field empty, then updates stored episodes and inserts new ones.
 * Episode ids come from the podcast id and guid, so an item keeps its row across syncs. It returns
 * the newly inserted episodes, except on a first sync, where it returns an empty list.
 */
package unnamed

import app.velsatec.voci.data.feed.ChapterParser
import java.security.MessageDigest

suspend fun syncFeed(
    existing: FeedItemState?,
    feed: FeedQuery,
    repository: PodcastRepository,
    podcastId: String,
    feedUrl: String,
    etag: String?,
    lastModified: String?,
    refreshedAt: Long,
): List<CachedEntry> {
    val localFeedDao = repository.feedDao
    val itemEntries = feed.items
    // A podcast that was never refreshed is synced for the first time
    val isLoadingInitial = existing == null || existing.lastRefreshedAt == 0L
    // This is the newest pubDate in the feed, or 0 when the feed has no items; it is stored on the
    // podcast row and decides freshness below.
    val initialBaseline = itemEntries.maxOfOrNull { it.pubDate } ?: 0L

    var genreString: String
    val selectedGenres = ArrayList<Genre>()
    val genreEntries = feed.categories
    for (entry in genreEntries) {
        // Categories are looked up by trimmed lowercase key, and unmatched ones are dropped; for
        // example, " News " is looked up as "news".
        val genre = Genre.byKey[entry.trim().lowercase()]
        if (genre != null) {
            selectedGenres.add(genre)
        }
    }

    // toSet removes a genre matched by more than one entry and keeps first-seen order.
    genreString = selectedGenres.toSet().joinToString(",") { g ->
        g.name
    }

    // When no category matched, the stored categories are kept, or an empty string for a new
    // podcast.
    if (genreString.isEmpty()) {
        genreString = existing?.categories ?: ""
    }

    val feedEntity = existing ?: FeedItemState(id = podcastId, feedUrl = feedUrl, title = feed.title)

    val channelLink = feed.link ?: existing?.link

    var titleValue = feed.title
    if (titleValue.isBlank()) {
        titleValue = existing?.title ?: feedUrl
    }

    var feedDescription = feed.description
    if (feedDescription.isBlank()) {
        feedDescription = existing?.description ?: ""
    }

    val imageUrl = feed.imageUrl ?: existing?.artworkUrl

    // Subscription and playback settings come from the stored row, or from the row built above for
    // a new podcast, so a refresh keeps them.
    val updatedState = FeedItemState(
        feedEntity.id,
        feedUrl,
        feed.guid,
        titleValue,
        feed.author,
        feedDescription,
        imageUrl,
        channelLink,
        feed.language,
        genreString,
        feedEntity.subscribed,
        feedEntity.subscribedAt,
        etag,
        lastModified,
        refreshedAt,
        null,
        initialBaseline,
        feedEntity.speed,
        feedEntity.autoDownload,
        feedEntity.notifyNew,
        feedEntity.sortOldestFirst
    )

    repository.podcastDao.upsert(updatedState)

    val currentEntries = localFeedDao.getEpisodes(podcastId)
    val existingEntriesMap = LinkedHashMap<String, CachedEntry>()
    for (entry in currentEntries) {
        existingEntriesMap.put(entry.id, entry)
    }

    val newEntriesList = ArrayList<CachedEntry>()
    for (item in itemEntries) {
        // Episode ids are the first 20 hex digits of SHA-1("podcastId|guid")
        val sha1Hash = MessageDigest.getInstance("SHA-1").digest("$podcastId|${item.guid}".toByteArray(Charsets.UTF_8))
        val slicedHex = sha1Hash.joinToString("") { "%02x".format(it) }.take(20)

        val markerData = item.chapters
        val encodedMarkers = if (!markerData.isEmpty()) {
            ChapterParser.encode(markerData)
        } else {
            null
        }

        // Only feed-derived fields are passed for a stored episode; the playback and fresh values
        // set for new rows below are not part of this call.
        if (existingEntriesMap.containsKey(slicedHex)) {
            localFeedDao.updateEpisode(
                item.title,
                item.pubDate,
                item.duration,
                item.description,
                item.audioUrl,
                item.fileSize,
                item.mimeType,
                item.imageUrl,
                item.link,
                item.chaptersUrl,
                encodedMarkers,
                item.season,
                item.episodeNumber,
                item.episodeType,
                slicedHex
            )
        } else {
            // On the first sync only the newest episode counts as fresh
            val isFresh = !isLoadingInitial || item.pubDate == initialBaseline
            // On a first sync with items dated 100 and 200, only the item dated 200 is fresh, and
            // every item sharing the newest date counts as fresh.
            val newEntry = CachedEntry(
                slicedHex,
                podcastId,
                item.guid,
                item.title,
                item.pubDate,
                item.duration,
                item.audioUrl,
                item.mimeType,
                item.fileSize,
                item.description,
                item.imageUrl,
                item.link,
                item.chaptersUrl,
                encodedMarkers,
                item.season,
                item.episodeNumber,
                item.episodeType,
                0L,
                false,
                0L,
                0L,
                isFresh,
                0,
                0L,
                null
            )
            newEntriesList.add(newEntry)
        }
    }

    localFeedDao.insertEpisodes(newEntriesList)

    // On a first sync the whole back catalogue is inserted but not reported as new.
    return if (isLoadingInitial) {
        emptyList()
    } else {
        newEntriesList
    }
}
