/*
 * Builds the activity's whole layout on each invocation. It remembers one ScreenModel and consumes
 * a pending routed intent. It then composes either the player (controls above a short scrolling
 * strip of Screens kind 4) or the current route's screen with a mini player, and ends with a row
 * of four navigation buttons. Every startLayout and startReplaceGroup has a matching endGroup in
 * reverse order, so a new layout needs its endGroup in the matching place.
 */
package unnamed;

import android.content.Intent;

import app.velsatec.voci.MainActivity;
import app.velsatec.voci.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The activity's content lambda: the screen of the current route above the mini player and the
 * navigation row. An intent with voci.route=player opens the player.
 */
public final class MainContent implements Function2 {
    public final MainActivity activity;

    public MainContent(MainActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        UiComposer composer = (UiComposer) composerObject;
        MainActivity activity = this.activity;
        Object remembered = composer.rememberedValue();
        // EMPTY marks the first composition. The new model is stored so that later passes reuse
        // it, with its route, player state and chapters, instead of starting over.
        if (remembered == ComposerDefaults.EMPTY) {
            ScreenModel created = new ScreenModel(activity);
            // The back handler is set only when the model is created, so it points at the model
            // that is remembered.
            activity.backHandler = created::back;
            remembered = created;
            composer.updateRememberedValue(remembered);
        }
        ScreenModel model = (ScreenModel) remembered;
        // The routed intent is taken once; clearing it lets onNewIntent route the next one.
        Intent intent = (Intent) activity.intentRouter.getValue();
        if (intent != null) {
            activity.intentRouter.setValue(null);
            // Only the player route acts here; any other route extra is dropped along with the
            // intent.
            if (ScreenModel.PLAYER.equals(intent.getStringExtra("voci.route"))) {
                model.open(ScreenModel.PLAYER, null);
            }
        }
        String route = (String) model.route.getValue();
        PlayerUiState state = (PlayerUiState) model.playerState.getValue();
        composer.startLayout(new ColumnPolicy(Arrangements.top, Alignments.start), Spacers.withBackground(Sizing.fillMaxSize, ColorMath.fromArgb(0xFFFFFFFF), null, composer));
        WeightModifier body = new WeightModifier(1.0F, true);
        if (ScreenModel.PLAYER.equals(route)) {
            // Keying the group by route makes the player and each screen separate groups, so
            // switching routes replaces the content instead of reusing the previous screen's
            // slots.
            composer.startReplaceGroup(ScreenModel.PLAYER.hashCode());
            Boxes.withConstraints(body, (Function3) (scope, c, flags) -> playerControls(model, state, scope, (UiComposer) c), composer);
            composer.startLayout(new ScrollPolicy(), Sizing.height(ModifierRoot.empty, 160.0F));
            composer.startLayout(new ColumnPolicy(Arrangements.top, Alignments.start), Sizing.fillMaxWidth(ModifierRoot.empty, 1.0F));
            // Screens kind 4 fills the fixed 160-high scrolling column under the player.
            new Screens(model, activity, (byte) 4).invoke(composer, 0);
            // These two calls close the column and then the scroll layout opened above.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.startReplaceGroup(route.hashCode());
            // kindOf picks the Screens kind from the route. The column takes the body weight, the
            // padding and the safe-area inset.
            ScrollPolicy.column(ModifierOps.inset(Paddings.symmetric(Sizing.fillMaxWidth(body, 1.0F), 16.0F, 0.0F, 2), ModifierOps.safeArea), Arrangements.top, new Screens(model, activity, kindOf(route)), composer);
            // The mini player: what plays now, its play/pause button, and a way to the full player.
            if (state.mediaId != null) {
                composer.startLayout(new RowPolicy(Arrangements.start, Alignments.centerVertically), Sizing.fillMaxWidth(ModifierRoot.empty, 1.0F));
                Screens.link(state.title, () -> model.open(ScreenModel.PLAYER, null), composer);
                // The label reads pause while playing and play otherwise; the click goes to the
                // player's togglePlayPause.
                Screens.button(Strings.stringResource(state.isPlaying() ? R.string.pause : R.string.play, composer), model.player::togglePlayPause, composer);
                composer.endGroup(true);
            }
        }
        // Closes the replace group opened by whichever branch ran.
        composer.endGroup(false);
        composer.startLayout(new RowPolicy(Arrangements.start, Alignments.centerVertically), Sizing.fillMaxWidth(ModifierRoot.empty, 1.0F));
        navigation("Home", model, ScreenModel.HOME, composer);
        navigation("Library", model, ScreenModel.LIBRARY, composer);
        navigation(Strings.stringResource(R.string.queue, composer), model, ScreenModel.QUEUE, composer);
        navigation("Settings", model, ScreenModel.SETTINGS, composer);
        // Closes the navigation row; the next call closes the outer full-size column.
        composer.endGroup(true);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }

    private static void navigation(String label, ScreenModel model, String route, UiComposer composer) {
        IconButtons.button(label, () -> {
            model.open(route, null);
            return Unit.INSTANCE;
        }, new WeightModifier(1.0F, true), null, composer);
    }

    /**
     * Maps a route to its Screens kind: QUEUE gives 5, while SETTINGS and any unlisted route fall
     * through to 6. The player route never reaches this, because it uses kind 4 directly.
     */
    private static byte kindOf(String route) {
        switch (route) {
            case ScreenModel.HOME:
                return 0;
            case ScreenModel.LIBRARY:
                return 1;
            case ScreenModel.SHOW:
                return 2;
            case ScreenModel.EPISODE:
                return 3;
            case ScreenModel.QUEUE:
                return 5;
            default:
                return 6;
        }
    }

    /** The full player: PlayerControls with the chapter that the position falls in. */
    private static Object playerControls(ScreenModel model, PlayerUiState state, Object scope, UiComposer composer) {
        List chapters = (List) model.chapters.getValue();
        int chapterIndex = -1;
        // Keeps the last chapter whose start is at or before the position, which is the current
        // chapter when the list is ordered by start. For starts of 0, 60000 and 120000 with
        // position 90000, the result is 1. An empty list, or a position before the first start,
        // leaves -1.
        for (int i = 0; i < chapters.size(); i++) {
            if (((app.velsatec.voci.data.feed.Chapter) chapters.get(i)).startMs <= state.positionMs) {
                chapterIndex = i;
            }
        }
        ColorSet colors = (ColorSet) composer.consume(ThemeLocals.colors);
        Function1 onShowDetails = podcastId -> {
            model.open(ScreenModel.SHOW, (String) podcastId);
            return Unit.INSTANCE;
        };
        Function0 onCollapse = () -> model.back();
        Function0 onQueue = () -> {
            model.open(ScreenModel.QUEUE, null);
            return Unit.INSTANCE;
        };
        // The accent is the theme's primary colour wrapped in a state cell, while the text palette
        // uses fixed colours regardless of the theme.
        new PlayerControls(state, StateCells.create(new ColorValue(colors.primary)), new ColorPalette(ColorMath.fromArgb(0xFFFFFFFF), ColorMath.fromArgb(0xFFD0D4DA), ColorMath.fromArgb(0xFFFF8A80)), onShowDetails,
                chapterIndex, model.player, onCollapse, onQueue, model.chapters, model.sliderValue).invoke(scope, composer, 0);
        return Unit.INSTANCE;
    }
}
