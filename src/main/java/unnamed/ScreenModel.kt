/*
 * Keeps one activity's screen state as StateHolder cells, all written from coroutines on a single
 * MainScope. Repository and player flows are mirrored into cells by collect, each collection
 * lasting as long as the scope. open and back move through a stack of route and argument pairs,
 * and open swaps pageJob, the coroutine feeding the opened screen's cells. The other actions
 * launch on the same scope and write their results back into cells or hand off to the repository,
 * player or settings.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.velsatec.voci.data.feed.Chapter
import app.velsatec.voci.work.DownloadWorker
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * What the screens read and do: the route with its back stack, the search, the repository's lists
 * as state cells, and the actions behind the screens' buttons.
 */
@Suppress("UNCHECKED_CAST")
class ScreenModel(private val activity: Activity) {
    private val container = AppGraph.from(activity)
    private val scope = MainScope()
    @JvmField val repository = container.repository
    @JvmField val player = container.playerConnection.value

    @JvmField val route = StateHolder(HOME)
    @JvmField val routeArg = StateHolder(null)
    /**
     * Previous screens as (route, routeArg) pairs; open pushes, back pops.
     */
    private val backStack = ArrayList<Pair<Any?, Any?>>()

    @JvmField val query = StateHolder("")
    @JvmField val searchState = StateHolder(null)
    @JvmField val genre = StateHolder(null)
    @JvmField val genreResults = StateHolder(null)
    @JvmField val trending = StateHolder(emptyList<PodcastResult>())
    @JvmField val feedUrl = StateHolder("")
    @JvmField val settingText = StateHolder("")
    @JvmField val message = StateHolder(null)
    private var searchJob: Job? = null

    /**
     * Each cell shows its initial value until its flow first emits.
     */
    @JvmField val inProgress = collect(repository.queueFor, emptyList<EpisodeWithShow>())
    @JvmField val newEpisodes = collect(repository.episodes, emptyList<EpisodeWithShow>())
    @JvmField val lastPlayed = collect(repository.episodesFor, null)
    @JvmField val podcasts = collect(repository.sortedPodcasts, emptyList<FeedItemState>())
    @JvmField val downloads = collect(repository.episode, emptyList<EpisodeWithShow>())
    @JvmField val downloadedBytes = collect(repository.feedDao.observeDownloadedBytes(), 0L)
    @JvmField val filtered = collect(repository.filteredEpisodes, emptyList<EpisodeWithShow>())
    @JvmField val queue = collect(repository.queue, emptyList<EpisodeWithShow>())
    /**
     * Seeded with the flow's current value, so the cell is correct before the first emission.
     */
    @JvmField val settings = collect(container.settings.current, container.settings.current.value)
    @JvmField val playerState = collect(player.state, player.state.value)

    @JvmField val show = StateHolder(null)
    @JvmField val showEpisodes = StateHolder(emptyList<CachedEntry>())
    @JvmField val refreshing = StateHolder(false)
    @JvmField val refreshError = StateHolder(null)
    @JvmField val episode = StateHolder(null)
    @JvmField val chapters = StateHolder(emptyList<Chapter>())
    @JvmField val sliderValue = StateHolder(0f)
    @JvmField val menuExpanded = StateCell(false)
    private var pageJob: Job? = null

    init {
        // A failed trending load leaves an empty list.
        scope.launch { trending.value = runCatching { container.searchRepository.loadTrending() }.getOrDefault(emptyList()) }
    }

    /**
     * The launched collection has no end of its own; it stops only when the scope is cancelled.
     */
    private fun <T> collect(flow: Flow<T>, initial: T): StateHolder =
        StateHolder(initial).also { cell -> scope.launch { flow.collect { cell.value = it } } }

    /** Opens a screen; back returns to the one shown now. */
    fun open(name: String, arg: String?) {
        // The screen being left is pushed first: open(SHOW, "p1") from home pushes (home, null),
        // which back later restores.
        backStack.add(route.value to routeArg.value)
        routeArg.value = arg
        route.value = name
        // Cancelling the old page's loader stops it writing into cells the new page reads.
        pageJob?.cancel()
        pageJob = when (name) {
            // SHOW and EPISODE need a non-null arg; otherwise the !! throws inside the launched
            // coroutine.
            SHOW -> scope.launch { loadShow(arg!!, 0) }
            EPISODE -> scope.launch { repository.feedDao.observeWithPodcast(arg!!).collect { episode.value = it } }
            PLAYER -> scope.launch {
                // mediaId repeats across state updates, so distinctUntilChanged loads chapters
                // only when the item changes, and collectLatest drops a load still running when it
                // changes again.
                player.state.map { it.mediaId }.distinctUntilChanged().collectLatest { episodeId ->
                    chapters.value = if (episodeId == null) emptyList<Chapter>() else repository.loadChapters(episodeId)
                }
            }
            else -> null
        }
    }

    /** Returns to the previous screen; false when there is none. */
    fun back(): Boolean {
        val previous = backStack.removeLastOrNull() ?: return false
        routeArg.value = previous.second
        route.value = previous.first
        return true
    }

    /** Searches as the query stands; a newer query cancels the older search. */
    fun search() {
        searchJob?.cancel()
        // StateHolder must be a MutableState, or these casts throw.
        searchJob = scope.launch { runPodcastSearch(query as MutableState<String>, searchState as MutableState<FeedShoutList?>, container.searchRepository) }
    }

    fun browse(selected: Genre) {
        genre.value = selected
        // Clearing to null while loading lets null stand for a pending load, since a failure
        // becomes an empty list.
        genreResults.value = null
        scope.launch { genreResults.value = runCatching { container.searchRepository.searchPodcastsByGenre(selected) }.getOrDefault(emptyList()) }
    }

    /** Adds the show behind a search result or a typed feed URL, and opens it. */
    fun add(url: String, result: PodcastResult?) {
        scope.launch {
            // The URL is trimmed first; success opens the new show by the id addPodcast returns,
            // failure shows the error's message, or its text when it has none.
            runCatching { repository.addPodcast(url.trim(), result) }
                .onSuccess { open(SHOW, it) }
                .onFailure { message.value = it.message ?: it.toString() }
        }
    }

    /** Shows the stored podcast and its episodes, newest first; refreshes through the fetch cache. */
    private suspend fun loadShow(podcastId: String, variant: Int) {
        // The stored rows show at once; the refresh runs after, then both are read again to show
        // what it changed.
        show.value = repository.podcastDao.findById(podcastId)
        showEpisodes.value = repository.feedDao.getEpisodesNewestFirst(podcastId)
        // variant is passed through unchanged: open uses 0 and refreshShow 1.
        CachedFetchCoroutine(repository, podcastId, variant, refreshing as MutableState<Boolean>, refreshError as MutableState<Throwable?>).run()
        show.value = repository.podcastDao.findById(podcastId)
        showEpisodes.value = repository.feedDao.getEpisodesNewestFirst(podcastId)
    }

    fun refreshShow(podcastId: String) {
        // Stored as pageJob, so opening another screen cancels this refresh.
        pageJob = scope.launch { loadShow(podcastId, 1) }
    }

    fun subscribe(podcastId: String) {
        scope.launch {
            repository.subscribe(podcastId)
            show.value = repository.podcastDao.findById(podcastId)
        }
    }

    /** The library's episode list follows the registry's filter. */
    fun filter(filter: EpisodeFilter) {
        container.registry.state.value = RegistryState(filter)
    }

    fun setFavorite(episodeId: String, favorite: Boolean) {
        scope.launch { repository.setFavorite(episodeId, favorite) }
    }

    fun download(episodeId: String) = DownloadWorker.enqueue(activity, episodeId)

    /** The queue transforms of PodcastQueryTask: 21 removes, 22 moves to the front, 23 to the end. */
    fun moveInQueue(episodeId: String, type: Byte) {
        scope.launch { repository.updateQueue { PodcastQueryTask(episodeId, type).invoke(it) as List<String> } }
    }

    /** Plays at the show's own speed when it has one. */
    fun setSpeed(speed: Float) {
        // The player takes the speed even with no show; it is stored only when the current item
        // names a podcast.
        player.setSpeed(speed)
        val podcastId = (playerState.value as PlayerUiState).podcastId ?: return
        scope.launch { repository.setPlaybackSpeed(podcastId, speed) }
    }

    fun setRefreshInterval(hours: Int) {
        container.settings.setRefreshInterval(hours)
    }

    /** Edits a setting through PodcastQueryTask's preference case of that type. */
    fun editSetting(argument: String?, type: Byte) {
        container.settings.edit(argument, type)
    }

    /** Hands the OPML of every show to whichever app the user picks. */
    fun exportSubscriptions() {
        scope.launch {
            val opml = repository.exportOpml()
            // The OPML goes as the text extra with type text/x-opml; the chooser has no title.
            val send = Intent(Intent.ACTION_SEND).setType("text/x-opml").putExtra(Intent.EXTRA_TEXT, opml)
            activity.startActivity(Intent.createChooser(send, null))
        }
    }

    companion object {
        /**
         * Route names; open compares against SHOW, EPISODE and PLAYER, and other names start no
         * page loader.
         */
        const val HOME = "home"
        const val LIBRARY = "library"
        const val SHOW = "show"
        const val EPISODE = "episode"
        const val PLAYER = "player"
        const val QUEUE = "queue"
        const val SETTINGS = "settings"
    }
}
