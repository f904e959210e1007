/*
 * Renders the scrolling body of whichever screen `kind` selects, into the composer passed to
 * `invoke`. Each pass reads the current values of `ScreenModel`'s state holders and turns them
 * into headings, lines, error text, links and buttons through the small static helpers at the end.
 * Every click goes back into `ScreenModel` or its player, which changes that state, and the next
 * pass shows the change. Any `kind` outside 0 to 5 draws the settings screen.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import app.velsatec.voci.data.feed.Chapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda for one screen's scrolling body. kind picks the screen: 0 home, 1 library, 2 show,
 * 3 episode, 4 the player's extras (speed, sleep timer, chapters), 5 queue, 6 settings.
 */
public final class Screens implements Function2 {
    /**
     * Ascending choices for the refresh interval; the settings row moves to the next larger one
     * and wraps back to the first.
     */
    private static final int[] REFRESH_HOURS = {1, 3, 6, 12, 24};
    /**
     * Each speed becomes its own button, labelled like "1.25×", that calls `setSpeed` with that
     * value.
     */
    private static final float[] SPEEDS = {0.8F, 1.0F, 1.25F, 1.5F, 2.0F};
    /**
     * One sleep button per entry, passed unchanged to the player's `setSleepTimer`: a positive
     * value is minutes, -1 is labelled as the episode's end and 0 as off.
     */
    private static final int[] SLEEP_MINUTES = {15, 30, 60, -1, 0};

    /**
     * Holds the state every screen reads and the actions every click calls.
     */
    public final ScreenModel model;
    /**
     * Used here only to format the download total.
     */
    public final Context context;
    /**
     * Fixed at construction, so one instance always draws the same screen.
     */
    public final byte kind;

    public Screens(ScreenModel model, Context context, byte kind) {
        this.model = model;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        UiComposer composer = (UiComposer) composerObject;
        ScreenModel model = this.model;
        // Only `kind` chooses the branch; the default branch covers 6 and any other value.
        switch (kind) {
            case 0: {
                heading("Voci", composer);
                TextFields.textField(model.query, "Search podcasts", Sizing.fillMaxWidth(ModifierRoot.empty, 1.0F), composer);
                // Each new query text starts one search; runPodcastSearch debounces and clears.
                if (composer.changed(model.query.getValue())) {
                    model.search();
                }
                // Only the three outcome types draw anything; any other value, such as no search
                // yet, leaves this spot empty.
                Object search = model.searchState.getValue();
                if (search instanceof FeedShoutList.Loading) {
                    line("Searching…", composer);
                } else if (search instanceof FeedShoutList.Success) {
                    results(((FeedShoutList.Success) search).getResults(), composer);
                } else if (search instanceof FeedShoutList.Failure) {
                    // `String.valueOf` keeps a failure with no message from handing null to the
                    // text.
                    error(String.valueOf(((FeedShoutList.Failure) search).getError().getMessage()), composer);
                    button(Strings.stringResource(app.velsatec.voci.R.string.retry, composer), model::search, composer);
                }
                TextFields.textField(model.feedUrl, "Feed URL", Sizing.fillMaxWidth(ModifierRoot.empty, 1.0F), composer);
                // Typed feeds are added with no search result attached, unlike `results`, which
                // passes the matched `PodcastResult`.
                button("Add feed", () -> model.add((String) model.feedUrl.getValue(), null), composer);
                if (model.message.getValue() != null) {
                    error((String) model.message.getValue(), composer);
                }
                heading("Genres", composer);
                // One link per `Genre` constant; choosing one sets `model.genre`, and the results
                // then appear below.
                for (Genre genre : Genre.values()) {
                    link(genre.getLabel(), () -> model.browse(genre), composer);
                }
                Genre genre = (Genre) model.genre.getValue();
                if (genre != null) {
                    heading(genre.getLabel(), composer);
                    List genreResults = (List) model.genreResults.getValue();
                    // A chosen genre with null results means the genre lookup has not answered
                    // yet, so it shows the searching text rather than an empty list.
                    if (genreResults == null) {
                        line("Searching…", composer);
                    } else {
                        results(genreResults, composer);
                    }
                }
                heading("Trending", composer);
                results((List) model.trending.getValue(), composer);
                heading("Continue listening", composer);
                episodes((List) model.inProgress.getValue(), composer);
                EpisodeWithShow lastPlayed = (EpisodeWithShow) model.lastPlayed.getValue();
                if (lastPlayed != null) {
                    heading("Last played", composer);
                    episode(lastPlayed.getEpisode(), lastPlayed.getShowTitle(), composer);
                }
                heading("New episodes", composer);
                episodes((List) model.newEpisodes.getValue(), composer);
                break;
            }
            case 1: {
                heading("Library", composer);
                button("Sort by name", () -> model.repository.getPodcastSort().setValue(PodcastSort.NAME), composer);
                button("Sort by recent", () -> model.repository.getPodcastSort().setValue(PodcastSort.RECENT), composer);
                // Each library podcast opens its show screen with its id as the route argument.
                for (Object item : (List) model.podcasts.getValue()) {
                    FeedItemState podcast = (FeedItemState) item;
                    link(podcast.getTitle(), () -> model.open(ScreenModel.SHOW, podcast.getId()), composer);
                }
                heading("Episodes", composer);
                for (EpisodeFilter filter : EpisodeFilter.values()) {
                    // The enum name becomes the label, with underscores turned into spaces and the
                    // whole name in lower case.
                    button(filter.name().replace('_', ' ').toLowerCase(), () -> model.filter(filter), composer);
                }
                episodes((List) model.filtered.getValue(), composer);
                // `formatShortFileSize` gives a short, locale-aware size, so the heading reads
                // like "Downloads · 1.5 MB".
                heading("Downloads · " + Formatter.formatShortFileSize(context, (Long) model.downloadedBytes.getValue()), composer);
                episodes((List) model.downloads.getValue(), composer);
                break;
            }
            case 2: {
                FeedItemState show = (FeedItemState) model.show.getValue();
                String podcastId = (String) model.routeArg.getValue();
                // The show state can still hold the show opened before; comparing its id with the
                // route argument keeps the old show from flashing on screen until the new one
                // loads.
                if (show == null || !show.getId().equals(podcastId)) {
                    line("Loading…", composer);
                    break;
                }
                heading(show.getTitle(), composer);
                line(show.getAuthor(), composer);
                if (show.getSubscribed()) {
                    line("Subscribed", composer);
                } else {
                    button("Subscribe", () -> model.subscribe(podcastId), composer);
                }
                button("Refresh", () -> model.refreshShow(podcastId), composer);
                // The flag is unboxed here, so refreshing must hold a Boolean.
                if ((Boolean) model.refreshing.getValue()) {
                    line("Refreshing…", composer);
                }
                Throwable refreshError = (Throwable) model.refreshError.getValue();
                if (refreshError != null) {
                    error(String.valueOf(refreshError.getMessage()), composer);
                }
                for (Object item : (List) model.showEpisodes.getValue()) {
                    // A null show title makes `episode` print the bare episode title, since the
                    // whole screen belongs to one show.
                    episode((CachedEntry) item, null, composer);
                }
                break;
            }
            case 3: {
                EpisodeWithShow withShow = (EpisodeWithShow) model.episode.getValue();
                if (withShow == null) {
                    line("Loading…", composer);
                    break;
                }
                CachedEntry episode = withShow.getEpisode();
                PlayerUiState state = (PlayerUiState) model.playerState.getValue();
                boolean inQueue = false;
                // Scans the whole queue and ORs the result, so `inQueue` is true if any queued
                // entry has this episode's id.
                for (Object item : (List) model.queue.getValue()) {
                    inQueue |= ((EpisodeWithShow) item).getEpisode().getId().equals(episode.getId());
                }
                PlaybackProgress progress = new PlaybackProgress(state, model.player, model.repository);
                Function1 onShowClick = podcastId -> {
                    model.open(ScreenModel.SHOW, (String) podcastId);
                    return Unit.INSTANCE;
                };
                // The row is marked current when the player's `mediaId` is this episode, and shown
                // as playing only if it is also current and the player is playing.
                new MediaItemRow(episode, new ThemeColors(ColorMath.fromArgb(0xFF202124), ColorMath.fromArgb(0xFF5F6368)), episode.getId().equals(state.mediaId), progress, withShow, onShowClick, context,
                        episode.getId().equals(state.mediaId) && state.isPlaying(), inQueue, model.menuExpanded).invoke(null, composer, 0);
                button("Favourite", () -> model.setFavorite(episode.getId(), true), composer);
                button("Remove from favourites", () -> model.setFavorite(episode.getId(), false), composer);
                break;
            }
            case 4: {
                PlayerUiState state = (PlayerUiState) model.playerState.getValue();
                line("Speed " + state.speed + "×", composer);
                for (float speed : SPEEDS) {
                    button(speed + "×", () -> model.setSpeed(speed), composer);
                }
                // End of episode is checked first, so it wins over a running timer; a positive end
                // time alone reads as on.
                line(state.sleepEndOfEpisode ? "Sleep at the episode's end" : state.sleepEndMs > 0 ? "Sleep timer on" : "Sleep timer off", composer);
                for (int minutes : SLEEP_MINUTES) {
                    // Labels follow the sign of `minutes`: 15 gives "Sleep in 15 min", -1 "Sleep
                    // at the end" and 0 "Sleep off".
                    button(minutes > 0 ? "Sleep in " + minutes + " min" : minutes < 0 ? "Sleep at the end" : "Sleep off", () -> model.player.setSleepTimer(minutes), composer);
                }
                for (Object item : (List) model.chapters.getValue()) {
                    Chapter chapter = (Chapter) item;
                    // The start time prints as whole minutes and zero-padded seconds. For example,
                    // 125000 ms gives 125000/60000 = 2 and 125000/1000%60 = 5, so "2:05". Minutes
                    // never roll over into hours, so 3725000 ms reads "62:05".
                    link(chapter.startMs / 60000 + ":" + String.format("%02d", chapter.startMs / 1000 % 60) + "  " + chapter.title, () -> model.player.seekTo(chapter.startMs), composer);
                }
                break;
            }
            case 5: {
                heading(Strings.stringResource(app.velsatec.voci.R.string.queue, composer), composer);
                for (Object item : (List) model.queue.getValue()) {
                    CachedEntry episode = ((EpisodeWithShow) item).getEpisode();
                    episode(episode, ((EpisodeWithShow) item).getShowTitle(), composer);
                    // Each of the three buttons passes this episode's id and its own byte code to
                    // `moveInQueue`.
                    button("Move to top", () -> model.moveInQueue(episode.getId(), (byte) 22), composer);
                    button("Move to end", () -> model.moveInQueue(episode.getId(), (byte) 23), composer);
                    button(Strings.stringResource(app.velsatec.voci.R.string.remove_from_queue, composer), () -> model.moveInQueue(episode.getId(), (byte) 21), composer);
                }
                break;
            }
            default: {
                heading("Settings", composer);
                AppSettings settings = (AppSettings) model.settings.getValue();
                // Copied into a local so the click lambda compares against the interval shown on
                // this pass.
                int hours = settings.refreshInterval;
                settingRow("Refresh every " + hours + " h", null, () -> {
                    // Starts from the first option, so a value at or above the largest (24 → 1)
                    // wraps around; otherwise the first larger option wins (6 → 12, 5 → 6).
                    int next = REFRESH_HOURS[0];
                    for (int option : REFRESH_HOURS) {
                        if (option > hours) {
                            next = option;
                            break;
                        }
                    }
                    model.setRefreshInterval(next);
                }, composer);
                TextFields.textField(model.settingText, "String", Sizing.fillMaxWidth(ModifierRoot.empty, 1.0F), composer);
                // Saves the text field's current contents, not the stored value shown in the row.
                settingRow("String", settings.string, () -> model.editSetting((String) model.settingText.getValue(), (byte) 0), composer);
                settingRow("Clear string", null, () -> model.editSetting(settings.string, (byte) 4), composer);
                // A null action makes `settingRow` flag the row and give it a no-op click, so
                // these rows only display values.
                settingRow("Int", String.valueOf(settings.intValue), null, composer);
                settingRow("Float", String.valueOf(settings.floatValue), null, composer);
                settingRow("Text", settings.text, null, composer);
                settingRow("State", String.valueOf(settings.state), null, composer);
                settingRow("Export subscriptions", null, model::exportSubscriptions, composer);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** A settings row (MediaItemRow's second kind); without an action it only shows its value. */
    private static void settingRow(String label, String value, Runnable onClick, UiComposer composer) {
        // Wraps the action as a Kotlin `Function0` that returns `Unit` and tolerates a null
        // action.
        Function0 click = () -> {
            if (onClick != null) {
                onClick.run();
            }
            return Unit.INSTANCE;
        };
        // A null value passes no `AnnotatedText`, so the row has label only.
        new MediaItemRow(label, true, onClick == null, click, null, false, null, null, value == null ? null : new AnnotatedText(value), null).invoke(null, composer, 0);
    }

    private void results(List results, UiComposer composer) {
        for (Object item : results) {
            PodcastResult result = (PodcastResult) item;
            // Each result shows as "title — author" and adds its feed, passing the result along
            // with the URL.
            link(result.getTitle() + " — " + result.getAuthor(), () -> model.add(result.getFeedUrl(), result), composer);
        }
    }

    private void episodes(List items, UiComposer composer) {
        for (Object item : items) {
            // Each list entry must be an `EpisodeWithShow`; its show title becomes the link
            // prefix.
            episode(((EpisodeWithShow) item).getEpisode(), ((EpisodeWithShow) item).getShowTitle(), composer);
        }
    }

    private void episode(CachedEntry episode, String showTitle, UiComposer composer) {
        // Prefixed as "Show: Episode" when a show title is given, and the link opens the episode
        // screen.
        link(showTitle == null ? episode.getTitle() : showTitle + ": " + episode.getTitle(), () -> model.open(ScreenModel.EPISODE, episode.getId()), composer);
    }

    static void heading(String text, UiComposer composer) {
        // The title style comes from the theme's typography, read through the composer.
        TextStyleSpec style = ((TypeScale) composer.consume(ThemeLocals.typography)).titleStyle;
        TextViews.text(text, Paddings.sides(ModifierRoot.empty, 0.0F, 12.0F, 0.0F, 4.0F, 10), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0);
    }

    static void line(String text, UiComposer composer) {
        TextViews.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    static void error(String text, UiComposer composer) {
        // Same as `line` but in the theme's error style.
        TextStyleSpec style = ((TypeScale) composer.consume(ThemeLocals.typography)).errorStyle;
        TextViews.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0);
    }

    /** A clickable line of text. */
    static void link(String text, Runnable onClick, UiComposer composer) {
        // The visible text also serves as the clickable's label, and the Runnable is adapted to a
        // function returning `Unit`.
        UiModifier click = ModifierExtras.clickable(Paddings.pair(ModifierRoot.empty, 0.0F, 6.0F), true, text, null, () -> {
            onClick.run();
            return Unit.INSTANCE;
        }, 0);
        TextViews.text(text, click, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 0, 0);
    }

    static void button(String label, Runnable onClick, UiComposer composer) {
        // Adapts the Runnable to the `Unit`-returning function that `IconButtons` expects.
        IconButtons.button(label, () -> {
            onClick.run();
            return Unit.INSTANCE;
        }, null, null, composer);
    }
}
