/*
 * Renders, as a composable lambda, either an episode detail row or a settings row, depending on
 * which of two constructors built it. The episode kind lays out one outer column: an inner row
 * with artwork, show link and metadata lines, then the episode title, optional progress, and a
 * button row for play, download, queue and mark-played. Click handlers are remembered in the
 * composer, keyed on the playback object and the cached entry, so they are rebuilt only when those
 * inputs change. The settings kind passes its slots to SettingsRow.render, along with a value
 * lambda built from some of them. The queue popup's open state lives in the StateCell passed in.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import app.velsatec.voci.R;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * One class serves two row kinds. contentType records which constructor filled the fields, and invoke
 * uses it to pick the branch that reads them back.
 */
public final class MediaItemRow implements Function3 {

    /**
     * Either 0 (episode row) or 1 (settings row). It is final and set only by the constructors, so
     * one instance always renders the same kind.
     */
    public final byte contentType;
    /**
     * For kind 0 this holds the CachedEntry that supplies the title, image, type and progress; for
     * kind 1 it holds the row label String.
     */
    public final Object item;
    /**
     * For kind 0 this holds the ThemeColors palette, not a style object; invoke casts it back to
     * ThemeColors.
     */
    public final Object style;
    public final boolean showProgress;
    /**
     * For kind 0 this is the PlaybackProgress whose state feeds the live position and duration;
     * for kind 1 it holds the VectorIcon.
     */
    public final Object progress;
    /**
     * For kind 0 this slot holds the EpisodeWithShow, which supplies the show title and fallback
     * artwork, not a palette; for kind 1 it holds the trailing composable.
     */
    public final Object palette;
    /**
     * For kind 0 this is the Function1 run when the show title is clicked; for kind 1 it holds the
     * supporting composable.
     */
    public final Function onClick;
    /**
     * For kind 0 an Android Context, used for the date label and file-size formatting; for kind 1
     * the AnnotatedText content.
     */
    public final Object context;
    public final boolean isPlaying;
    public final boolean inQueue;
    /**
     * For kind 0 the StateCell holding a Boolean for whether the queue menu is open; for kind 1
     * the ColorValue for the content colour.
     */
    public final Object queueState;

    /**
     * Builds an episode row: the palette argument goes into the style slot and episodeWithShow
     * into the palette slot, which is the order case 0 reads them in.
     */
    public MediaItemRow(
            CachedEntry localEpisode,
            ThemeColors palette,
            boolean showProgress,
            PlaybackProgress progress,
            EpisodeWithShow episodeWithShow,
            Function1 clickAction,
            Context context,
            boolean isPlaying,
            boolean inQueue,
            StateCell mutableState
    ) {
        // Each slot's type here must match its cast in case 0 of invoke. Swapping two assignments makes
        // that cast throw ClassCastException during composition.
        this.contentType = 0;
        this.item = localEpisode;
        this.style = palette;
        this.showProgress = showProgress;
        this.progress = progress;
        this.palette = episodeWithShow;
        this.onClick = clickAction;
        this.context = context;
        this.isPlaying = isPlaying;
        this.inQueue = inQueue;
        this.queueState = mutableState;
    }

    /**
     * The slots are reused here: showProgress holds showLabel, isPlaying holds hideChevron,
     * inQueue holds tinted, and style holds onClick. The default branch of invoke reads them back from
     * these same slots.
     */
    public MediaItemRow(String label, boolean showLabel, boolean hideChevron, Function0 onClick, VectorIcon icon, boolean tinted, ComposableLambda trailingContent, ComposableLambda supportingContent, AnnotatedText content, ColorValue contentColor) {
        // Marks the settings kind; invoke sends every value other than 0 to its default branch.
        this.contentType = 1;
        this.item = label;
        this.showProgress = showLabel;
        this.isPlaying = hideChevron;
        this.style = onClick;
        this.progress = icon;
        this.inQueue = tinted;
        this.palette = trailingContent;
        this.onClick = supportingContent;
        this.context = content;
        this.queueState = contentColor;
    }

    // contentType selects which of the two composable bodies this lambda renders.
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        // Every field is copied into a local before the switch, so each branch casts from these
        // locals rather than from the fields.
        byte classId = contentType;
        Unit unit = Unit.INSTANCE;
        Object mutableState = queueState;
        Object context = this.context;
        Function clickAction = onClick;
        Object episodeWithShow = palette;
        Object progress = this.progress;
        Object style = this.style;
        Object itemValue = item;

        switch (classId) {
            case 0: {

                // Each cast below assumes the kind-0 constructor filled the slots; a kind-1
                // instance never reaches this case because contentType is 1.
                Context appContext = (Context) context;
                ThemeColors palette = (ThemeColors) style;
                CachedEntry localEpisode = (CachedEntry) itemValue;
                PlaybackProgress playback = (PlaybackProgress) progress;
                EpisodeWithShow episodeShow = (EpisodeWithShow) episodeWithShow;
                StateCell menuExpanded = (StateCell) mutableState;
                Function1 onShowClick = (Function1) clickAction;
                // The state snapshot is read once here and supplies both the live position and the
                // duration used further down.
                PlayerUiState playbackState = playback.state;

                UiComposer composer = (UiComposer) composerObject;
                // Bit 0 of the changed flags is passed separately to shouldExecute. For example, i
                // = 16 gives (16 & 17) == 16, so the second argument is false, while i = 17 or i =
                // 0 makes it true.
                int i = (Integer) changedObject;
                // This is the Compose skip check. The layout below runs only when shouldExecute returns true;
                // otherwise the else branch at the end runs instead.
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // This bare modifier is the base for every child below; only the outer column
                    // gets the symmetric padding from the next line.
                    UiModifier modifier = ModifierRoot.empty;
                    UiModifier padded = Paddings.symmetric(modifier, 20.0F, 0.0F, 2);
                    HorizontalAlignment horizontalAlignment = Alignments.start;
                    SpacedArrangement verticalArrangement = Arrangements.top;
                    ColumnPolicy outerMeasure = Columns.measurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    // The key hash, locals and materialized modifier are captured before
                    // startNode, so they describe this node's position and are then written onto
                    // it by the setters.
                    int outerHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier outerMod = ModifierOps.materialize(composer, padded);

                    // Node emission order: start the node, create it on insert or reuse it
                    // otherwise, then set the measure policy, locals, key hash and modifier. Each
                    // startNode in this branch is matched by a later endGroup(true).
                    composer.startNode();
                    NodeFactory nodeFactory = LayoutNodes.factory;
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else composer.useNode();
                    NodeSetter setMeasurePolicy = Alignments.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, outerMeasure);
                    NodeSetter setLocals = Alignments.setLocals;
                    Updater.set(setLocals, composer, locals);
                    NodeSetter setKeyHash = Alignments.setKeyHash;
                    Updater.set(setKeyHash, composer, outerHash);
                    // Only the outer node calls applyKeyHash after setting the hash; the inner
                    // nodes route the hash through KeyHashes.update instead.
                    Updater.applyKeyHash(composer);
                    NodeSetter setModifier = Alignments.setModifier;
                    Updater.set(setModifier, composer, outerMod);

                    VerticalAlignment alignmentVerticalCenter = Alignments.centerVertically;
                    // This inner row holds the image, a spacer and the text column. It is closed
                    // by the second of the two endGroup(true) calls after the episode info.
                    RowPolicy innerRowMeasure = Rows.measurePolicy(Arrangements.start, alignmentVerticalCenter, composer, 48);
                    int innerRowHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals2 = composer.currentLocals();
                    UiModifier innerRowMod = ModifierOps.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else composer.useNode();
                    Updater.set(setMeasurePolicy, composer, innerRowMeasure);
                    Updater.set(setLocals, composer, locals2);
                    KeyHashes.update(innerRowHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, innerRowMod);

                    // These values are read once; played and episode are used again much later for
                    // the labels, icons and tint.
                    String imageUrl = localEpisode.getImageUrl();
                    Integer season = localEpisode.getSeason();
                    boolean played = localEpisode.getCompleted();
                    Integer episode = localEpisode.getNumber();
                    // The show's artwork stands in when the episode has no image of its own
                    // (imageUrl is null).
                    Artwork.image(imageUrl == null ? episodeShow.getShowArtwork() : imageUrl, episodeShow.getShowTitle(), 104.0F, null, 0.0F, composer, 0, 24);
                    // This 16-wide spacer separates the artwork from the weighted text column.
                    Spacers.spacer(composer, Sizing.width(modifier, 16.0F));

                    // The text column opened here is closed by the first endGroup(true) after the episode
                    // info.
                    WeightModifier columnWeight = new WeightModifier(1.0F, true);
                    ColumnPolicy columnMeasure = Columns.measurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals3 = composer.currentLocals();
                    UiModifier columnMod = ModifierOps.materialize(composer, columnWeight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else composer.useNode();
                    Updater.set(setMeasurePolicy, composer, columnMeasure);
                    Updater.set(setLocals, composer, locals3);
                    KeyHashes.update(columnHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, columnMod);

                    String showTitle = episodeShow.getShowTitle();
                    LocalKey typographyLocal = ThemeLocals.typography;
                    // Typography and colours are read from composition locals through
                    // composer.consume rather than passed in, so a theme change reaches this row
                    // without new arguments.
                    TextStyleSpec bodyMedium = ((TypeScale) composer.consume(typographyLocal)).bodyMedium;
                    LocalKey colorsLocal = ThemeLocals.colors;
                    long colorOnSurfaceLow = ((ColorSet) composer.consume(colorsLocal)).onSurfaceVariant;
                    String goToShow = Strings.stringResource(R.string.go_to_show, composer);
                    RoleValue role = new RoleValue(0);
                    // The single | rather than || makes both comparisons run every time, so the
                    // composer checks both inputs on each pass regardless of the first result.
                    boolean changedShow = composer.changedInstance(onShowClick) | composer.changed(localEpisode);
                    Object cfShow = composer.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    // EMPTY marks a slot with no remembered value yet, which is the case on first
                    // composition. The lambda is rebuilt when either input changed, so a new click
                    // action or entry is never served by a stale closure.
                    if (changedShow || cfShow == empty) {
                        cfShow = new ShowLinkLambda(onShowClick, localEpisode, (byte) 20);
                        composer.updateRememberedValue(cfShow);
                    }
                    // The show title is made clickable with goToShow as its click label and the
                    // remembered cfShow as the action.
                    TextViews.text(showTitle,
                            ModifierExtras.clickable(modifier, false, goToShow, role, (Function0) cfShow, 9),
                            colorOnSurfaceLow,
                            0L,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            2,
                            0,
                            bodyMedium,
                            composer,
                            0,
                            24960,
                            110584
                    );
                    // A 4-high gap separates the show title from the metadata line.
                    Spacers.spacer(composer, Sizing.height(modifier, 4.0F));

                    // A missing part of the metadata line is passed as null. This covers a date
                    // text that is blank, and a duration or size of zero or less.
                    String dateLabel = EpisodeLabels.publishedDate(appContext, localEpisode.getPublishedAt());
                    if (StringsKt.isBlank(dateLabel)) {
                        dateLabel = null;
                    }
                    long duration = localEpisode.getDurationMs();
                    String durationLabel = duration > 0L ? EpisodeLabels.duration(duration) : null;
                    long size = localEpisode.getSizeBytes();
                    // Formatter.formatShortFileSize is the Android library call that turns the
                    // byte count into a short localized size text.
                    String sizeLabel = size > 0L ? Formatter.formatShortFileSize(appContext, size) : null;

                    // Only non-null parts are joined with a middle dot. For example, a null date
                    // with duration D and size S gives "D · S", and if all three are null the
                    // result is an empty string, which is still passed to the text call below.
                    String details = String.join(" \u00b7 ", ArraysKt.filterNotNull(new String[]{dateLabel, durationLabel, sizeLabel}));
                    TextStyleSpec labelSmall = ((TypeScale) composer.consume(typographyLocal)).labelSmall;
                    long metaColor = palette.metaColor;
                    TextViews.text(details, null, metaColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer, 0, 0, 131066);

                    // Both season and episode give the season_episode text, an episode without a
                    // season gives episode_number, and a season with no episode gives null.
                    String seasonEpisode;
                    if (season != null && episode != null) {
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell which branch ran on the previous pass. The empty group in the last
                        // branch keeps the group structure present even when nothing is emitted.
                        composer.startReplaceGroup(-1637418939);
                        seasonEpisode = Strings.stringResource(R.string.season_episode, new Object[]{season, episode}, composer);
                        composer.endGroup(false);
                    } else if (episode != null) {
                        composer.startReplaceGroup(-1637415365);
                        seasonEpisode = Strings.stringResource(R.string.episode_number, new Object[]{episode}, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(779819123);
                        composer.endGroup(false);
                        seasonEpisode = null;
                    }

                    String trailerBonus;
                    // Calling equals on the literal means a null type simply falls through to the
                    // last branch, which sets trailerBonus to null.
                    String type = localEpisode.getEpisodeType();
                    if ("trailer".equals(type)) {
                        trailerBonus = Strings.stringResourceInGroup(-1637408982, R.string.trailer, composer);
                    } else if ("bonus".equals(type)) {
                        trailerBonus = Strings.stringResourceInGroup(-1637407544, R.string.bonus, composer);
                    } else {
                        composer.startReplaceGroup(780012563);
                        composer.endGroup(false);
                        trailerBonus = null;
                    }
                    // For example, season and episode set and type trailer joins two parts with a
                    // middle dot. With neither part present the join is empty, its length is 0,
                    // and episodeInfo becomes null, so no text is emitted below.
                    String episodeInfo = String.join(" \u00b7 ", ArraysKt.filterNotNull(new String[]{seasonEpisode, trailerBonus}));
                    if (episodeInfo.length() <= 0) {
                        episodeInfo = null;
                    }

                    // The two group keys differ only in their last digit, so the composer still
                    // sees a separate group for the shown and hidden cases.
                    if (episodeInfo == null) {
                        composer.startReplaceGroup(780130890);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(780130891);
                        TextStyleSpec episodeInfoStyle = ((TypeScale) composer.consume(typographyLocal)).labelSmall;
                        TextViews.text(episodeInfo, null, metaColor, 0L, 0L, null, 0L, 0, false, 0, 0, episodeInfoStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                    composer.endGroup(true);

                    // From here on, children are added to the outer column, below the image row
                    // that was just closed.
                    Spacers.spacer(composer, Sizing.height(modifier, 16.0F));

                    // The episode title is shown under the row in bodySmall, using the palette's
                    // title colour.
                    String description = localEpisode.getTitle();
                    TextStyleSpec bodySmall = ((TypeScale) composer.consume(typographyLocal)).bodySmall;
                    long descriptionColor = palette.titleColor;
                    // This lambda has no keys, so it is created on first composition and then
                    // reused for the lifetime of this slot.
                    Object headingRef = composer.rememberedValue();
                    if (headingRef == empty) {
                        headingRef = new HeadingSemanticsLambda((byte) 13);
                        composer.updateRememberedValue(headingRef);
                    }
                    Function1 headingSemantics = (Function1) headingRef;

                    // The remembered semantics lambda is attached to the title text; the lambda's
                    // own code decides which properties it sets.
                    TextViews.text(description,
                            Semantics.semantics(modifier, false, headingSemantics),
                            descriptionColor,
                            0L,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            bodySmall,
                            composer,
                            0,
                            0,
                            131064
                    );
                    Spacers.spacer(composer, Sizing.height(modifier, 12.0F));

                    // When showProgress is false the live player position is left out and null is
                    // passed to timeLeft.
                    Long livePosition = showProgress ? Long.valueOf(playbackState.positionMs) : null;

                    String timeLeft = EpisodeStatus.timeLeft(localEpisode, livePosition, composer);
                    // A blank timeLeft is dropped, so only real parts reach the
                    // progress line below.
                    List<String> progressParts = ArraysKt.filterNotNull(new String[]{StringsKt.isBlank(timeLeft) ? null : timeLeft, EpisodeStatus.downloadLabel(localEpisode, composer)});

                    // isInProgress also selects the resume label further down, so the progress bar and
                    // that label always appear together.
                    if (EpisodeStatus.isInProgress(localEpisode)) {
                        composer.startReplaceGroup(-1524693702);
                        long total;
                        float fraction;
                        // Prefer the live playback position when it is shown and the duration is known.
                        if (showProgress && (total = playbackState.durationMs) > 0L) {
                            fraction = (float) playbackState.positionMs / total;
                        } else {
                            // This fallback applies when showProgress is false or the live
                            // duration is 0 or less, which also keeps the division above from
                            // running with a zero divisor.
                            fraction = EpisodeStatus.heardFraction(localEpisode);
                        }

                        // The bar is drawn with the fraction computed above; the padded modifier
                        // spaces it from the text beneath.
                        Progress.linear(
                                fraction,
                                Paddings.sides(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7),
                                composer
                        );
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1524474594);
                        composer.endGroup(false);
                    }

                    // startReplaceGroup is called in both branches, and the single endGroup(false) after them closes
                    // whichever group was opened.
                    if (!progressParts.isEmpty()) {
                        composer.startReplaceGroup(-1524426730);
                        // For example, a time-left text T and download label L give "T · L"; a
                        // blank time left leaves just L.
                        String progressLine = String.join(" \u00b7 ", progressParts);
                        TextStyleSpec progressStyle = ((TypeScale) composer.consume(typographyLocal)).labelSmall;
                        TextViews.text(progressLine,
                                null,
                                ((ColorSet) composer.consume(colorsLocal)).onSurfaceVariant,
                                0L,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                progressStyle,
                                composer,
                                0,
                                0,
                                131066
                        );
                    } else composer.startReplaceGroup(-1524326786);
                    composer.endGroup(false);

                    // A 16-high gap separates the progress section from the button row.
                    Spacers.spacer(composer, Sizing.height(modifier, 16.0F));

                    // This button row has 8 spacing between items. It is closed by the endGroup(true)
                    // after the mark-played button.
                    RowPolicy buttonRowMeasure = Rows.measurePolicy(new SpacedArrangement(8.0F, new AlignmentLambda((byte) 6)), alignmentVerticalCenter, composer, 48);
                    int buttonRowHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals4 = composer.currentLocals();
                    UiModifier buttonRowMod = ModifierOps.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else composer.useNode();
                    Updater.set(setMeasurePolicy, composer, buttonRowMeasure);
                    Updater.set(setLocals, composer, locals4);
                    KeyHashes.update(buttonRowHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, buttonRowMod);

                    // The label follows a fixed priority: playing gives pause, otherwise in
                    // progress gives resume, otherwise played gives play_again, otherwise play.
                    // For example, an episode that is playing and also completed shows pause.
                    String playLabel;
                    int playLabelId;
                    if (isPlaying) {
                        playLabelId = R.string.pause;
                    } else if (EpisodeStatus.isInProgress(localEpisode)) {
                        playLabelId = R.string.resume;
                    } else if (played) {
                        playLabelId = R.string.play_again;
                    } else {
                        playLabelId = R.string.play;
                    }

                    playLabel = Strings.stringResource(playLabelId, composer);
                    // Keyed on playback and the entry; the byte 0 tells this EpisodeButtonLambda
                    // apart from the one built with byte 1 for the mark-played button.
                    boolean changed = composer.changed(playback) | composer.changed(localEpisode);
                    Object playRef = composer.rememberedValue();
                    if (changed || playRef == empty) {
                        playRef = new EpisodeButtonLambda(playback, localEpisode, (byte) 0);
                        composer.updateRememberedValue(playRef);
                    }
                    Function0 onPlayClick = (Function0) playRef;

                    IconButtons.button(
                            playLabel,
                            onPlayClick,
                            null,
                            PlayerWidgets.playIcon(isPlaying),
                            composer);

                    // This weighted spacer takes the free width, so the download, queue and
                    // mark-played controls sit after it at the row's end.
                    Spacers.spacer(composer, new WeightModifier(1.0F, true));

                    // The download button is built entirely by EpisodeStatus from the entry.
                    EpisodeStatus.downloadButton(localEpisode, null, composer, 0);

                    // A box is used so the dropdown menu below can be placed together with the
                    // queue button.
                    BoxPolicy box = Boxes.measurePolicy(
                            Alignments.topStart,
                            false
                    );
                    int boxHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals5 = composer.currentLocals();
                    UiModifier boxMod = ModifierOps.materialize(composer, modifier);
                    // This box holds the queue button and the popup driven by menuExpanded. It is
                    // closed by the endGroup(true) right after Menus.dropdown.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else composer.useNode();
                    Updater.set(setMeasurePolicy, composer, box);
                    Updater.set(setLocals, composer, locals5);
                    KeyHashes.update(boxHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, boxMod);

                    // Vector icons are built on first use and cached in static fields.
                    VectorIcon queueIcon;
                    int queueLabelId;
                    // When queued, the row shows the cached check icon with the remove label;
                    // otherwise it shows the playlist-add icon with the add label.
                    if (inQueue) {
                        queueIcon = MirroredIcons.playlistAddCheck;
                        if (queueIcon == null) {
                            IconBuilder builder = new IconBuilder("AutoMirrored.Rounded.PlaylistAddCheck", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                            SolidBrush fill = new SolidBrush(-72057594037927936L);

                            dg1 pathBuilder = new dg1((byte) 1);

                            pathBuilder.s(13.0F, 10.0F);
                            pathBuilder.q(3.0F, 10.0F);
                            pathBuilder.k(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            pathBuilder.u(0.45F, 1.0F, 1.0F, 1.0F);
                            pathBuilder.p(10.0F);
                            pathBuilder.k(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            pathBuilder.u(-0.45F, -1.0F, -1.0F, -1.0F);
                            pathBuilder.i();

                            pathBuilder.s(13.0F, 6.0F);
                            pathBuilder.q(3.0F, 6.0F);
                            pathBuilder.k(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            pathBuilder.u(0.45F, 1.0F, 1.0F, 1.0F);
                            pathBuilder.p(10.0F);
                            pathBuilder.k(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            pathBuilder.u(-0.45F, -1.0F, -1.0F, -1.0F);
                            pathBuilder.i();

                            pathBuilder.s(3.0F, 16.0F);
                            pathBuilder.p(6.0F);
                            pathBuilder.k(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            pathBuilder.u(-0.45F, -1.0F, -1.0F, -1.0F);
                            pathBuilder.q(3.0F, 14.0F);
                            pathBuilder.k(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            pathBuilder.u(0.45F, 1.0F, 1.0F, 1.0F);
                            pathBuilder.i();

                            pathBuilder.s(22.21F, 12.21F);
                            pathBuilder.r(0.09F, 0.09F);
                            pathBuilder.k(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                            pathBuilder.r(-5.58F, 5.59F);
                            pathBuilder.k(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                            pathBuilder.r(-3.09F, -3.09F);
                            pathBuilder.k(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                            pathBuilder.r(0.09F, -0.09F);
                            pathBuilder.k(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                            pathBuilder.r(2.3F, 2.3F);
                            pathBuilder.r(4.78F, -4.79F);
                            pathBuilder.k(0.38F, -0.4F, 1.02F, -0.4F, 1.41F, -0.01F);
                            pathBuilder.i();

                            // All the subpaths above go into a single path node with the solid
                            // fill.
                            IconBuilder.addPath(builder, pathBuilder.nodes, fill, 14336);
                            queueIcon = builder.build();
                            MirroredIcons.playlistAddCheck = queueIcon;
                        }
                        queueLabelId = R.string.remove_from_queue;
                    } else {
                        // The non-queued icon comes from an accessor rather than being built
                        // inline here.
                        queueIcon = MirroredIcons.playlistAdd();
                        queueLabelId = R.string.add_to_queue;
                    }

                    String queueLabel = Strings.stringResource(queueLabelId, composer);
                    // inQueue is part of the key because QueueButtonLambda captures it along with playback and
                    // the episode.
                    boolean changed2 = composer.changedFlag(inQueue) | composer.changed(playback) | composer.changed(localEpisode);
                    Object queueRef = composer.rememberedValue();
                    if (changed2 || queueRef == empty) {
                        // The click lambda also gets menuExpanded, so it can open or close the
                        // queue menu through that cell.
                        queueRef = new QueueButtonLambda(inQueue, playback, localEpisode, menuExpanded);
                        composer.updateRememberedValue(queueRef);
                    }
                    Function0 onQueueClick = (Function0) queueRef;

                    // The sixth argument is false only when showProgress is true and inQueue is
                    // false; in every other case it is true.
                    IconButtons.iconButton(queueIcon, queueLabel, onQueueClick, null, inQueue, !showProgress || inQueue, null, 0.0F, composer, 0, 200);

                    // The menu's open state is read from the cell each time this runs and passed
                    // to the dropdown below.
                    boolean expanded = (Boolean) menuExpanded.getValue();
                    // No keys are compared, so the dismiss lambda is created once and closes the
                    // menu through the captured cell.
                    Object dismissRef = composer.rememberedValue();
                    if (dismissRef == empty) {
                        dismissRef = new CloseMenuLambda(menuExpanded, (byte) 4);
                        composer.updateRememberedValue(dismissRef);
                    }
                    Function0 onDismissRequest = (Function0) dismissRef;

                    // The menu content is a composable lambda with a fixed key, built from the
                    // playback object, the entry and the menu cell.
                    Menus.dropdown(expanded, onDismissRequest, IconButtons.composableLambda(-1517811298, new QueueMenuLambda(playback, localEpisode, menuExpanded, (byte) 0), composer), composer);
                    // This closes the box node opened before the queue button.
                    composer.endGroup(true);

                    VectorIcon playedIcon;
                    // A played episode gets the filled check icon and an unplayed one the outline
                    // icon; each is built once and cached in a static field, like the queue icon.
                    if (played) {
                        playedIcon = RoundedIcons.checkCircle;
                        if (playedIcon == null) {
                            IconBuilder builder = new IconBuilder("Rounded.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            SolidBrush fill = new SolidBrush(-72057594037927936L);

                            dg1 pathBuilder = l03.f(12.0F, 2.0F);
                            pathBuilder.j(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            pathBuilder.u(4.48F, 10.0F, 10.0F, 10.0F);
                            pathBuilder.u(10.0F, -4.48F, 10.0F, -10.0F);
                            pathBuilder.t(17.52F, 2.0F, 12.0F, 2.0F);
                            pathBuilder.i();

                            pathBuilder.s(9.29F, 16.29F);
                            pathBuilder.q(5.7F, 12.7F);
                            pathBuilder.k(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                            pathBuilder.k(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                            pathBuilder.q(10.0F, 14.17F);
                            pathBuilder.r(6.88F, -6.88F);
                            pathBuilder.k(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                            pathBuilder.k(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                            pathBuilder.r(-7.59F, 7.59F);
                            pathBuilder.k(-0.38F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                            pathBuilder.i();

                            IconBuilder.addPath(builder, pathBuilder.nodes, fill, 14336);
                            playedIcon = builder.build();
                            RoundedIcons.checkCircle = playedIcon;
                        }
                    } else {
                        playedIcon = RoundedIcons.checkCircleOutline;
                        if (playedIcon == null) {
                            IconBuilder builder = new IconBuilder("Rounded.CheckCircleOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            SolidBrush fill = new SolidBrush(-72057594037927936L);

                            dg1 pathBuilder = l03.f(12.0F, 2.0F);
                            pathBuilder.j(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            pathBuilder.u(4.48F, 10.0F, 10.0F, 10.0F);
                            pathBuilder.u(10.0F, -4.48F, 10.0F, -10.0F);
                            pathBuilder.t(17.52F, 2.0F, 12.0F, 2.0F);
                            pathBuilder.i();

                            pathBuilder.s(12.0F, 20.0F);
                            pathBuilder.k(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                            pathBuilder.u(3.59F, -8.0F, 8.0F, -8.0F);
                            pathBuilder.u(8.0F, 3.59F, 8.0F, 8.0F);
                            pathBuilder.u(-3.59F, 8.0F, -8.0F, 8.0F);
                            pathBuilder.i();

                            pathBuilder.s(15.88F, 8.29F);
                            pathBuilder.q(10.0F, 14.17F);
                            pathBuilder.r(-1.88F, -1.88F);
                            pathBuilder.k(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                            pathBuilder.k(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                            pathBuilder.r(2.59F, 2.59F);
                            pathBuilder.k(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                            pathBuilder.q(17.3F, 9.7F);
                            pathBuilder.k(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                            pathBuilder.k(-0.39F, -0.39F, -1.03F, -0.39F, -1.42F, 0.0F);
                            pathBuilder.i();

                            IconBuilder.addPath(builder, pathBuilder.nodes, fill, 14336);
                            playedIcon = builder.build();
                            RoundedIcons.checkCircleOutline = playedIcon;
                        }
                    }

                    // The label offers the opposite of the current state: a played episode shows
                    // mark_unplayed, any other shows mark_played.
                    int markPlayedLabelId = played ? R.string.mark_unplayed : R.string.mark_played;
                    String markPlayedLabel = Strings.stringResource(markPlayedLabelId, composer);

                    // Same inputs as the play button's key, but with byte 1, so the two buttons
                    // remember separate lambdas.
                    boolean changed3 = composer.changed(playback) | composer.changed(localEpisode);
                    Object playedRef = composer.rememberedValue();

                    if (changed3 || playedRef == empty) {
                        playedRef = new EpisodeButtonLambda(playback, localEpisode, (byte) 1);
                        composer.updateRememberedValue(playedRef);
                    }
                    Function0 onPlayedClick = (Function0) playedRef;

                    ColorValue tint;

                    // Only a played episode gets a tint, taken from the colours' onSurfaceVariant; null
                    // leaves the button's default.
                    if (played) {
                        composer.startReplaceGroup(-551499723);
                        long playedColor = ((ColorSet) composer.consume(colorsLocal)).onSurfaceVariant;
                        composer.endGroup(false);
                        tint = new ColorValue(playedColor);
                    } else {
                        composer.startReplaceGroup(83395380);
                        composer.endGroup(false);
                        tint = null;
                    }

                    // The tint chosen above is the only value here that changes between played and
                    // unplayed, apart from the icon and label.
                    IconButtons.iconButton(playedIcon, markPlayedLabel, onPlayedClick, null, null, false, tint, 0.0F, composer, 0, 184);
                    // This closes the button row; the spacer after it is added to the outer
                    // column.
                    composer.endGroup(true);

                    Spacers.spacer(composer, Sizing.height(modifier, 12.0F));
                    // This final endGroup(true) closes the outer column that was opened first.
                    composer.endGroup(true);
                } else {
                    // On skip, the composer keeps what the previous pass emitted for this group
                    // and nothing above runs.
                    composer.skipToGroupEnd();
                }
                // Both branches return Unit, because the lambda is run only for the layout it
                // emits.
                return unit;
            }
            default: {
                // These casts undo the slot reuse of the settings constructor: style holds the
                // click action, progress the icon, palette the trailing content, onClick the
                // supporting content, context the text and queueState the colour.
                String label = (String) itemValue;
                Function0 onRowClick = (Function0) style;
                VectorIcon icon = (VectorIcon) progress;
                ComposableLambda trailingContent = (ComposableLambda) episodeWithShow;
                ComposableLambda supportingContent = (ComposableLambda) clickAction;
                AnnotatedText content = (AnnotatedText) context;
                ColorValue contentColor = (ColorValue) mutableState;

                ItemScope itemScope = (ItemScope) scope;
                UiComposer composer = (UiComposer) composerObject;
                int changed = (Integer) changedObject;
                // Bits 1–2 set to 0 mean the caller gave no change state for the scope, so it is
                // compared here: 4 if it changed, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                // For example, changed = 18 (scope unchanged, bit 4 set, bit 0 clear) gives (18 &
                // 19) == 18, which passes false. changed = 20 (scope changed) gives 16, which
                // passes true.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // SettingsRow is used through its single INSTANCE, and the row layout is built
                    // there.
                    SettingsRow settingsRow = SettingsRow.INSTANCE;
                    boolean showLabel = this.showProgress;
                    boolean tinted = this.inQueue;
                    // The value lambda captures showLabel, tinted, icon, content and contentColor;
                    // icon, tinted and content are also passed to render directly, so both paths
                    // get the same values.
                    ComposableLambda itemContent = IconButtons.composableLambda(-656940872, new SettingsValueLambda(showLabel, tinted, icon, content, contentColor), composer);
                    // (changed << 3) & 112 moves the scope's 3-bit state up one parameter slot, to
                    // bits 4–6, matching itemScope as the second argument. For example, changed
                    // = 4 gives 32.
                    settingsRow.render(
                            label,
                            itemScope,
                            showLabel,
                            this.isPlaying,
                            onRowClick,
                            icon,
                            tinted,
                            trailingContent,
                            supportingContent,
                            content,
                            null,
                            itemContent,
                            composer,
                            (changed << 3) & 112
                    );
                } else composer.skipToGroupEnd();
                // Kind 1 has no nodes of its own here; everything is emitted inside
                // settingsRow.render.
                return unit;
            }
        }
    }
}
