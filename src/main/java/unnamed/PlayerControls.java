/*
 * Draws the expanded player screen once its size constraints are known. It first draws a backdrop
 * tinted from the track's title and artist. It then opens one padded column holding a header row,
 * an artwork box, the show and artist text, a chapter title, an optional error line, the seek bar,
 * a row of playback buttons and a flow of extras. Each nested layout node is opened with startNode
 * and must be closed by a matching endGroup(true). Each callback is cached in the composer's
 * remembered-value slots and rebuilt only when the values it captures change.
 */
package unnamed;

import app.velsatec.voci.R;
import app.velsatec.voci.data.feed.Chapter;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function3 so it can be passed as a three-argument content block taking the
 * constraints scope, the composer and the change flags.
 */
public final class PlayerControls implements Function3 {
    /**
     * Current track state: titles, artist, subtitle, buffering, error and playing status. It is
     * also a key of the show-details click lambda.
     */
    public final PlayerUiState track;
    /**
     * Holds a ColorValue whose packed long is the accent passed to the backdrop; the artwork box's
     * remembered lambda captures the same holder.
     */
    public final StateHolder accentColor;
    /**
     * Supplies the header, subtitle and error text colors, and is handed to the chapter content
     * lambda.
     */
    public final ColorPalette palette;
    public final Function1 onShowDetails;
    /**
     * Index into the chapters list; an out-of-range value gives no chapter title rather than an
     * exception, because the lookup uses getOrNull.
     */
    public final int chapterIndex;
    /**
     * Target of every seek and play/pause callback; a change of this instance rebuilds all of
     * them.
     */
    public final PlaybackController player;
    public final Function0 onCollapse;
    public final Function0 onQueue;
    /**
     * Holds the chapter List, which is read twice: for the title lookup and again for the seek
     * bar.
     */
    public final StateHolder chapters;
    /**
     * Used only by the extras flow's content lambda.
     */
    public final StateHolder sliderValue;

    public PlayerControls(PlayerUiState track, StateHolder accentColor, ColorPalette palette, Function1 onShowDetails, int chapterIndex, PlaybackController player, Function0 onCollapse, Function0 onQueue, StateHolder chapters, StateHolder sliderValue) {
        this.track = track;
        this.accentColor = accentColor;
        this.palette = palette;
        this.onShowDetails = onShowDetails;
        this.chapterIndex = chapterIndex;
        this.player = player;
        this.onCollapse = onCollapse;
        this.onQueue = onQueue;
        this.chapters = chapters;
        this.sliderValue = sliderValue;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        ConstraintsScope measure = (ConstraintsScope) scope;
        UiComposer composerRef = (UiComposer) composer;
        int dirty = (Integer) flags;
        // Throws NullPointerException at once if the scope is null.
        measure.getClass();
        long packed = measure.constraints;
        DensityInfo density = measure.density;
        // When the flag bits worth 2 and 4 are both clear, the composer is asked about the scope:
        // 4 is added for a changed instance, 2 for an unchanged one.
        if ((dirty & 6) == 0) {
            dirty |= composerRef.changedInstance(measure) ? 4 : 2;
        }
        // The second argument is false only when the flags masked by 0x13 equal 18. Example: flags
        // 16 with an unchanged scope become 18, and 18 & 0x13 = 18, so it is false. A changed
        // scope gives 20, and 20 & 0x13 = 16, so it is true.
        if (composerRef.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            PlayerUiState track = this.track;
            String title = track.title;
            boolean hasError = track.hasError;
            String artist = track.artist;
            ShowColors background = ShowPalettes.colorsFor(title, artist);
            boolean isBuffering = track.isBuffering;
            StateHolder accentColor = this.accentColor;
            long accent = ((ColorValue) accentColor.getValue()).value;
            FillModifier tint = Sizing.fillMaxSize;
            // The backdrop is emitted before the column node is opened, so it is not a child of
            // the column.
            PlayerBackdrop.draw(background, isBuffering, accent, tint, 0.0F, composerRef, 3072, 16);
            // The artwork size starts at 272 dp and is then capped by the available width minus 64
            // dp and by 34% of the available height.
            DpValue maxHeight = new DpValue(272.0F);
            // An unbounded width gives infinity, which stays infinite after subtracting 64, so the
            // width cap has no effect.
            float artworkHeight = ConstraintsMath.hasBoundedWidth(packed) ? density.toDp(ConstraintsMath.maxWidth(packed)) : Float.POSITIVE_INFINITY;
            DpValue minHeight = new DpValue(artworkHeight - 64.0F + 0.0F);
            float scaledHeight = ConstraintsMath.hasBoundedHeight(packed) ? density.toDp(ConstraintsMath.maxHeight(packed)) : Float.POSITIVE_INFINITY;
            // Example: a 360 x 800 dp space gives a width cap of 296 and a height cap of 272, so
            // the size stays 272. At 360 x 600 dp, the height cap of 204 wins and the artwork is
            // 204 dp.
            DpValue limit = new DpValue(scaledHeight * 0.34F + 0.0F);
            // minHeight keeps the smaller of the two caps.
            if (minHeight.compareTo(limit) > 0) {
                minHeight = limit;
            }
            // maxHeight ends as min(272, width cap, height cap) and is read later as the artwork
            // size.
            if (maxHeight.compareTo(minHeight) > 0) {
                maxHeight = minHeight;
            }
            // Column modifier: fill the size, inset by safeArea, then symmetric padding of 24 and
            // 0.
            UiModifier pad = Paddings.symmetric(ModifierOps.inset(tint, ModifierOps.safeArea), 24.0F, 0.0F, 2);
            HorizontalAlignment alignment = Alignments.centerHorizontally;
            ColumnPolicy boxPolicy = Columns.measurePolicy(Arrangements.top, alignment, composerRef, 48);
            // Key hash, locals and the materialized modifier are captured before startNode. Every
            // layout node below repeats this same sequence.
            int boxHash = Long.hashCode(composerRef.compoundKeyHash);
            LocalsMap boxState = composerRef.currentLocals();
            UiModifier boxModifier = ModifierOps.materialize(composerRef, pad);
            ComposeNodes.companion.getClass();
            // Opens the column node. It stays open until the last endGroup(true) in this branch,
            // so everything emitted in between becomes its child.
            composerRef.startNode();
            boolean inserting = composerRef.inserting;
            NodeFactory nodeFactory = LayoutNodes.factory;
            // On first composition a node is created from the factory; on later compositions the
            // existing node is reused and only updated by the setters below.
            if (inserting) {
                composerRef.createNode(nodeFactory);
            } else {
                composerRef.useNode();
            }
            // Setters run in the same order for every node: measure policy, locals, key hash, then
            // modifier.
            NodeSetter setMeasurePolicy = Alignments.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composerRef, boxPolicy);
            NodeSetter setDensity = Alignments.setLocals;
            Updater.set(setDensity, composerRef, boxState);
            Integer revision = boxHash;
            NodeSetter setRevision = Alignments.setKeyHash;
            Updater.set(setRevision, composerRef, revision);
            // Only this first node calls applyKeyHash after the plain set; the later nodes use
            // KeyHashes.update for the key-hash step instead.
            Updater.applyKeyHash(composerRef);
            NodeSetter setModifierOp = Alignments.setModifier;
            Updater.set(setModifierOp, composerRef, boxModifier);
            ModifierRoot fill = ModifierRoot.empty;
            // Header row modifier: full width, plus extra padding from Paddings.sides.
            UiModifier spacer = Paddings.sides(Sizing.fillMaxWidth(fill, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            VerticalAlignment rowAlignment = Alignments.centerVertically;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.start, rowAlignment, composerRef, 48);
            int rowHash = Long.hashCode(composerRef.compoundKeyHash);
            LocalsMap rowState = composerRef.currentLocals();
            UiModifier rowModifier = ModifierOps.materialize(composerRef, spacer);
            // Opens the header row inside the column; the endGroup(true) after the queue button
            // closes it.
            composerRef.startNode();
            if (composerRef.inserting) {
                composerRef.createNode(nodeFactory);
            } else {
                composerRef.useNode();
            }
            Updater.set(setMeasurePolicy, composerRef, rowPolicy);
            Updater.set(setDensity, composerRef, rowState);
            KeyHashes.update(rowHash, composerRef, setRevision, composerRef);
            Updater.set(setModifierOp, composerRef, rowModifier);
            // The icon vector is built once and stored in a static field; later compositions find
            // it non-null and reuse it.
            VectorIcon closeIcon = RoundedIcons.keyboardArrowDown;
            if (closeIcon == null) {
                IconBuilder builder = new IconBuilder("Rounded.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidBrush solid = new SolidBrush(-72057594037927936L);
                VectorPathBuilder pathBuilder = new VectorPathBuilder((byte) 1);
                pathBuilder.moveTo(8.12F, 9.29F);
                pathBuilder.lineTo(12.0F, 13.17F);
                pathBuilder.lineToRelative(3.88F, -3.88F);
                pathBuilder.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                pathBuilder.curveToRelative(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                pathBuilder.lineToRelative(-4.59F, 4.59F);
                pathBuilder.curveToRelative(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                pathBuilder.lineTo(6.7F, 10.7F);
                pathBuilder.curveToRelative(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                pathBuilder.curveToRelative(0.39F, -0.38F, 1.03F, -0.39F, 1.42F, 0.0F);
                pathBuilder.close();
                IconBuilder.addPath(builder, pathBuilder.nodes, solid, 14336);
                closeIcon = builder.build();
                RoundedIcons.keyboardArrowDown = closeIcon;
            }
            // Collapse button: calls onCollapse and uses the collapse_player string as its label.
            IconButtons.iconButton(closeIcon, Strings.stringResource(R.string.collapse_player, composerRef), onCollapse, null, null, false, null, 44.0F, composerRef, 12582912, 120);
            // Locale.ROOT makes the uppercasing independent of the device locale.
            String nowPlaying = Strings.stringResource(R.string.now_playing, composerRef).toUpperCase(Locale.ROOT);
            nowPlaying.getClass();
            LocalKey typography = ThemeLocals.typography;
            TextStyleSpec titleStyle = ((TypeScale) composerRef.consume(typography)).labelStyle;
            ColorPalette palette = this.palette;
            long titleColor = palette.titleColor;
            // The weighted title sits between the two header buttons and uses the palette's title
            // color.
            TextViews.text(nowPlaying, new WeightModifier(1.0F, true), titleColor, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composerRef, 0, 0, 130040);
            // The same lazy build-and-cache rule applies. This builder is the only one here that
            // passes true where the others pass false.
            VectorIcon queueIcon = MirroredIcons.queueMusic;
            if (queueIcon == null) {
                IconBuilder builder = new IconBuilder("AutoMirrored.Rounded.QueueMusic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                SolidBrush solid = new SolidBrush(-72057594037927936L);
                VectorPathBuilder pathBuilder = new VectorPathBuilder((byte) 1);
                pathBuilder.moveTo(14.0F, 6.0F);
                pathBuilder.lineTo(4.0F, 6.0F);
                pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                pathBuilder.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                pathBuilder.horizontalLineToRelative(10.0F);
                pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                pathBuilder.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                pathBuilder.close();
                pathBuilder.moveTo(14.0F, 10.0F);
                pathBuilder.lineTo(4.0F, 10.0F);
                pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                pathBuilder.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                pathBuilder.horizontalLineToRelative(10.0F);
                pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                pathBuilder.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                pathBuilder.close();
                pathBuilder.moveTo(4.0F, 16.0F);
                pathBuilder.horizontalLineToRelative(6.0F);
                pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                pathBuilder.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                pathBuilder.lineTo(4.0F, 14.0F);
                pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                pathBuilder.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                pathBuilder.close();
                pathBuilder.moveTo(19.0F, 6.0F);
                pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                pathBuilder.verticalLineToRelative(6.18F);
                pathBuilder.curveToRelative(-0.31F, -0.11F, -0.65F, -0.18F, -1.0F, -0.18F);
                pathBuilder.curveToRelative(-1.84F, 0.0F, -3.28F, 1.64F, -2.95F, 3.54F);
                pathBuilder.curveToRelative(0.21F, 1.21F, 1.2F, 2.2F, 2.41F, 2.41F);
                pathBuilder.curveToRelative(1.9F, 0.33F, 3.54F, -1.11F, 3.54F, -2.95F);
                pathBuilder.lineTo(19.0F, 8.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                pathBuilder.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                pathBuilder.horizontalLineToRelative(-2.0F);
                pathBuilder.close();
                IconBuilder.addPath(builder, pathBuilder.nodes, solid, 14336);
                queueIcon = builder.build();
                MirroredIcons.queueMusic = queueIcon;
            }
            IconButtons.iconButton(queueIcon, Strings.stringResource(R.string.queue, composerRef), onQueue, null, null, false, null, 44.0F, composerRef, 12582912, 120);
            // Closes the header row.
            composerRef.endGroup(true);
            // Weighted spacer between the header row and the artwork box.
            Spacers.spacer(composerRef, new WeightModifier(1.0F, true));
            // rememberedValue takes no key, so the value returned depends on the call's position.
            // Every remember block in this body must keep its order across compositions, or the
            // cached callbacks would be swapped.
            Object onQueueRef = composerRef.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // Created only when the slot is empty and never re-keyed, so it keeps the accentColor
            // holder it first captured.
            if (onQueueRef == empty) {
                onQueueRef = new StateLambda(accentColor, (byte) 12);
                composerRef.updateRememberedValue(onQueueRef);
            }
            // Artwork box: a layout modifier driven by the remembered lambda, with its content
            // centered.
            UiModifier queueModifier = LayoutModifiers.withBlock(fill, (Function1) onQueueRef);
            BoxPolicy queuePolicy = Boxes.measurePolicy(Alignments.center, false);
            int queueHash = Long.hashCode(composerRef.compoundKeyHash);
            LocalsMap queueState = composerRef.currentLocals();
            UiModifier queueModifier2 = ModifierOps.materialize(composerRef, queueModifier);
            // Opens the artwork box node; the endGroup(true) right after the image closes it.
            composerRef.startNode();
            if (composerRef.inserting) {
                composerRef.createNode(nodeFactory);
            } else {
                composerRef.useNode();
            }
            Updater.set(setMeasurePolicy, composerRef, queuePolicy);
            Updater.set(setDensity, composerRef, queueState);
            KeyHashes.update(queueHash, composerRef, setRevision, composerRef);
            Updater.set(setModifierOp, composerRef, queueModifier2);
            ShowColors artworkBrush = ShowPalettes.colorsFor(track.title, artist);
            String subtitle = track.subtitle;
            // Surface-colored background rounded by 28 dp, then a 1 dp border on the same rounding
            // in the show accent at 0.45 alpha.
            UiModifier artworkModifier = ModifierExtras.border(Spacers.withBackground(fill, LayoutModifiers.surfaceColor, Shapes.rounded(28.0F), composerRef), 1.0F, ColorMath.withAlpha(0.45F, artworkBrush.accent), Shapes.rounded(28.0F));
            // Receives the subtitle, the artist and the capped size computed from the constraints.
            Artwork.image(subtitle, artist, maxHeight.value, artworkModifier, 0.0F, composerRef, 0, 16);
            composerRef.endGroup(true);
            Spacers.spacer(composerRef, Sizing.height(fill, 32.0F));
            String showName = track.showName;
            TextStyleSpec subtitleStyle = ((TypeScale) composerRef.consume(typography)).titleStyle;
            long subtitleColor = palette.subtitleColor;
            UiModifier titleWeight = Sizing.fillMaxWidth(fill, 1.0F);
            Object onShowClick = composerRef.rememberedValue();
            if (onShowClick == empty) {
                onShowClick = new SemanticsLambda((byte) 6);
                composerRef.updateRememberedValue(onShowClick);
            }
            // Show name in the palette's subtitle color, full width, with a semantics block
            // created once and never re-keyed.
            TextViews.text(showName, Semantics.semantics(titleWeight, false, (Function1) onShowClick), subtitleColor, 0L, 0L, new TextAlignment(3), 0L, 2, false, 2, 0, subtitleStyle, composerRef, 0, 24960, 109560);
            Spacers.spacer(composerRef, Sizing.height(fill, 4.0F));
            // The artist line is a clickable link in the theme's primary color, clipped to 6 dp
            // corners and padded by 8 and 2.
            TextStyleSpec linkStyle = ((TypeScale) composerRef.consume(typography)).linkStyle;
            long linkColor = ((ColorSet) composerRef.consume(ThemeLocals.colors)).primary;
            UiModifier linkModifier = ModifierExtras.clip(fill, Shapes.rounded(6.0F));
            String goToShowLabel = Strings.stringResource(R.string.go_to_show, composerRef);
            RoleValue linkSemantics = new RoleValue(0);
            boolean trackChanged = composerRef.changed(track);
            Function1 showDetails = onShowDetails;
            // The click lambda is rebuilt when the track or the onShowDetails instance changes.
            // Because | does not short-circuit, both change checks run on every composition.
            boolean changed = trackChanged | composerRef.changedInstance(showDetails);
            Object onShowDetailsRef = composerRef.rememberedValue();
            if (changed || onShowDetailsRef == empty) {
                onShowDetailsRef = new ShowClickLambda(track, showDetails, (byte) 5);
                composerRef.updateRememberedValue(onShowDetailsRef);
            }
            TextViews.text(artist, Paddings.pair(ModifierExtras.clickable(linkModifier, false, goToShowLabel, linkSemantics, (Function0) onShowDetailsRef, 9), 8.0F, 2.0F), linkColor, 0L, 0L, new TextAlignment(3), 0L, 2, false, 1,
                    0, linkStyle, composerRef, 0, 24960, 109560);
            // Flag read from ThemeLocals; a change of it rebuilds the chapter transition lambda.
            boolean showChapters = (Boolean) composerRef.consume(ThemeLocals.flag);
            StateHolder chapters = this.chapters;
            List chapterList = (List) chapters.getValue();
            // getOrNull returns null for an index outside the list, which gives a null chapter
            // title; a null chapter also gives a null title.
            Chapter chapter = (Chapter) CollectionsKt.getOrNull(chapterList, chapterIndex);
            String chapterTitle = chapter != null ? chapter.title : null;
            UiModifier chapterPad = Sizing.heightIn(fill, 20.0F, 2);
            Object chapterClick = composerRef.rememberedValue();
            if (chapterClick == empty) {
                chapterClick = new SemanticsLambda((byte) 7);
                composerRef.updateRememberedValue(chapterClick);
            }
            UiModifier chapterModifier = Semantics.semantics(chapterPad, false, (Function1) chapterClick);
            boolean changedShow = composerRef.changedFlag(showChapters);
            Object chapterAction = composerRef.rememberedValue();
            if (changedShow || chapterAction == empty) {
                chapterAction = new TransitionLambda((byte) 2, showChapters);
                composerRef.updateRememberedValue(chapterAction);
            }
            ColorPalette chapterPalette;
            // Animated content keyed on chapterTitle with the label "chapter"; the content lambda
            // captures the palette.
            ContentSwitch.animatedContent(chapterTitle, chapterModifier, (Function1) chapterAction, null, "chapter", null, IconButtons.composableLambda(86464886, new ChapterContentLambda(chapterPalette = palette, (byte) 4), composerRef), composerRef, 1597440,
                    40);
            // Replace groups with different keys separate the error and no-error branches. The
            // single endGroup(false) below closes both, so each branch must open exactly one
            // group.
            if (hasError) {
                composerRef.startReplaceGroup(-1429437532);
                String errorText = Strings.stringResource(R.string.status_error, composerRef);
                TextStyleSpec errorStyle = ((TypeScale) composerRef.consume(typography)).errorStyle;
                TextViews.text(errorText, null, chapterPalette.errorColor, 0L, 0L, null, 0L, 0, false, 0, 0, errorStyle, composerRef, 0, 0, 131066);
            } else {
                composerRef.startReplaceGroup(-1429347198);
            }
            composerRef.endGroup(false);
            // A 16 dp gap sits between the text block and the seek bar.
            Spacers.spacer(composerRef, Sizing.height(fill, 16.0F));
            List chapterItems = (List) chapters.getValue();
            PlaybackController player = this.player;
            // Each player callback below is a function reference to one PlaybackController method,
            // rebuilt only when the player changes or its slot is empty. seekBack and seekForward
            // each appear twice, once for the seek bar and once for the buttons, and each copy has
            // its own slot.
            boolean seekToChanged = composerRef.changed(player);
            Object seekToRef = composerRef.rememberedValue();
            if (seekToChanged || seekToRef == empty) {
                // The (J)V descriptor means seekTo takes a long and returns nothing; the seek bar
                // calls it with the target position.
                FunctionReference1 seekToAction = new FunctionReference1(1, player, PlaybackController.class, "seekTo", "seekTo(J)V", 0, (byte) 3);
                composerRef.updateRememberedValue(seekToAction);
                seekToRef = seekToAction;
            }
            Function1 onSeekTo = (Function1) seekToRef;
            boolean seekBackChanged = composerRef.changed(player);
            Object seekBackRef = composerRef.rememberedValue();
            if (seekBackChanged || seekBackRef == empty) {
                FunctionReference0 seekBackAction = new FunctionReference0(0, player, PlaybackController.class, "seekBack", "seekBack()V", 0, (byte) 5);
                composerRef.updateRememberedValue(seekBackAction);
                seekBackRef = seekBackAction;
            }
            Function0 onSeekBack = (Function0) seekBackRef;
            boolean seekForwardChanged = composerRef.changed(player);
            Object seekForwardRef = composerRef.rememberedValue();
            if (seekForwardChanged || seekForwardRef == empty) {
                FunctionReference0 seekForwardAction = new FunctionReference0(0, player, PlaybackController.class, "seekForward", "seekForward()V", 0, (byte) 6);
                composerRef.updateRememberedValue(seekForwardAction);
                seekForwardRef = seekForwardAction;
            }
            // The seek bar gets the track, the chapter list and all three seek callbacks.
            PlayerWidgets.seekBar(track, chapterItems, onSeekTo, onSeekBack, (Function0) seekForwardRef, composerRef, 0);
            Spacers.spacer(composerRef, Sizing.height(fill, 16.0F));
            UiModifier controlsWeight = Sizing.fillMaxWidth(fill, 1.0F);
            // Controls row: items spaced 24 dp apart and vertically centered like the header.
            RowPolicy controlsPolicy = Rows.measurePolicy(new SpacedArrangement(24.0F, new AlignmentLambda((byte) 5)), rowAlignment, composerRef, 48);
            int controlsHash = Long.hashCode(composerRef.compoundKeyHash);
            LocalsMap controlsState = composerRef.currentLocals();
            UiModifier controlsModifier = ModifierOps.materialize(composerRef, controlsWeight);
            // Opens the controls row node; the endGroup(true) after the forward button closes it.
            composerRef.startNode();
            if (composerRef.inserting) {
                composerRef.createNode(nodeFactory);
            } else {
                composerRef.useNode();
            }
            Updater.set(setMeasurePolicy, composerRef, controlsPolicy);
            Updater.set(setDensity, composerRef, controlsState);
            KeyHashes.update(controlsHash, composerRef, setRevision, composerRef);
            Updater.set(setModifierOp, composerRef, controlsModifier);
            // Same lazy build-and-cache rule as the other icons.
            VectorIcon replayIcon = ReplayIcons.replay10;
            if (replayIcon == null) {
                IconBuilder builder = new IconBuilder("Rounded.Replay10", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidBrush solid = new SolidBrush(-72057594037927936L);
                VectorPathBuilder pathBuilder = new VectorPathBuilder((byte) 1);
                pathBuilder.moveTo(11.99F, 5.0F);
                pathBuilder.lineTo(11.99F, 2.21F);
                pathBuilder.curveToRelative(0.0F, -0.45F, -0.54F, -0.67F, -0.85F, -0.35F);
                pathBuilder.lineTo(7.35F, 5.65F);
                pathBuilder.curveToRelative(-0.2F, 0.2F, -0.2F, 0.51F, 0.0F, 0.71F);
                pathBuilder.lineToRelative(3.79F, 3.79F);
                pathBuilder.curveToRelative(0.31F, 0.31F, 0.85F, 0.09F, 0.85F, -0.35F);
                pathBuilder.lineTo(11.99F, 7.0F);
                pathBuilder.curveToRelative(3.73F, 0.0F, 6.68F, 3.42F, 5.86F, 7.29F);
                pathBuilder.curveToRelative(-0.47F, 2.27F, -2.31F, 4.1F, -4.57F, 4.57F);
                pathBuilder.curveToRelative(-3.57F, 0.75F, -6.75F, -1.7F, -7.23F, -5.01F);
                pathBuilder.curveToRelative(-0.06F, -0.48F, -0.48F, -0.85F, -0.98F, -0.85F);
                pathBuilder.curveToRelative(-0.6F, 0.0F, -1.08F, 0.53F, -1.0F, 1.13F);
                pathBuilder.curveToRelative(0.62F, 4.39F, 4.8F, 7.64F, 9.53F, 6.72F);
                pathBuilder.curveToRelative(3.12F, -0.61F, 5.63F, -3.12F, 6.24F, -6.24F);
                pathBuilder.curveToRelative(0.99F, -5.13F, -2.9F, -9.61F, -7.85F, -9.61F);
                pathBuilder.close();
                pathBuilder.moveTo(10.89F, 16.0F);
                pathBuilder.horizontalLineToRelative(-0.85F);
                pathBuilder.verticalLineToRelative(-3.26F);
                pathBuilder.lineToRelative(-1.01F, 0.31F);
                pathBuilder.verticalLineToRelative(-0.69F);
                pathBuilder.lineToRelative(1.77F, -0.63F);
                pathBuilder.horizontalLineToRelative(0.09F);
                pathBuilder.lineTo(10.89F, 16.0F);
                pathBuilder.close();
                pathBuilder.moveTo(15.17F, 14.24F);
                pathBuilder.curveToRelative(0.0F, 0.32F, -0.03F, 0.6F, -0.1F, 0.82F);
                pathBuilder.reflectiveCurveToRelative(-0.17F, 0.42F, -0.29F, 0.57F);
                pathBuilder.reflectiveCurveToRelative(-0.28F, 0.26F, -0.45F, 0.33F);
                pathBuilder.reflectiveCurveToRelative(-0.37F, 0.1F, -0.59F, 0.1F);
                pathBuilder.reflectiveCurveToRelative(-0.41F, -0.03F, -0.59F, -0.1F);
                pathBuilder.reflectiveCurveToRelative(-0.33F, -0.18F, -0.46F, -0.33F);
                pathBuilder.reflectiveCurveToRelative(-0.23F, -0.34F, -0.3F, -0.57F);
                pathBuilder.reflectiveCurveToRelative(-0.11F, -0.5F, -0.11F, -0.82F);
                pathBuilder.verticalLineToRelative(-0.74F);
                pathBuilder.curveToRelative(0.0F, -0.32F, 0.03F, -0.6F, 0.1F, -0.82F);
                pathBuilder.reflectiveCurveToRelative(0.17F, -0.42F, 0.29F, -0.57F);
                pathBuilder.reflectiveCurveToRelative(0.28F, -0.26F, 0.45F, -0.33F);
                pathBuilder.reflectiveCurveToRelative(0.37F, -0.1F, 0.59F, -0.1F);
                pathBuilder.reflectiveCurveToRelative(0.41F, 0.03F, 0.59F, 0.1F);
                pathBuilder.reflectiveCurveToRelative(0.33F, 0.18F, 0.46F, 0.33F);
                pathBuilder.reflectiveCurveToRelative(0.23F, 0.34F, 0.3F, 0.57F);
                pathBuilder.reflectiveCurveToRelative(0.11F, 0.5F, 0.11F, 0.82F);
                pathBuilder.verticalLineToRelative(0.74F);
                pathBuilder.close();
                pathBuilder.moveTo(14.32F, 13.38F);
                pathBuilder.curveToRelative(0.0F, -0.19F, -0.01F, -0.35F, -0.04F, -0.48F);
                pathBuilder.reflectiveCurveToRelative(-0.07F, -0.23F, -0.12F, -0.31F);
                pathBuilder.reflectiveCurveToRelative(-0.11F, -0.14F, -0.19F, -0.17F);
                pathBuilder.reflectiveCurveToRelative(-0.16F, -0.05F, -0.25F, -0.05F);
                pathBuilder.reflectiveCurveToRelative(-0.18F, 0.02F, -0.25F, 0.05F);
                pathBuilder.reflectiveCurveToRelative(-0.14F, 0.09F, -0.19F, 0.17F);
                pathBuilder.reflectiveCurveToRelative(-0.09F, 0.18F, -0.12F, 0.31F);
                pathBuilder.reflectiveCurveToRelative(-0.04F, 0.29F, -0.04F, 0.48F);
                pathBuilder.verticalLineToRelative(0.97F);
                pathBuilder.curveToRelative(0.0F, 0.19F, 0.01F, 0.35F, 0.04F, 0.48F);
                pathBuilder.reflectiveCurveToRelative(0.07F, 0.24F, 0.12F, 0.32F);
                pathBuilder.reflectiveCurveToRelative(0.11F, 0.14F, 0.19F, 0.17F);
                pathBuilder.reflectiveCurveToRelative(0.16F, 0.05F, 0.25F, 0.05F);
                pathBuilder.reflectiveCurveToRelative(0.18F, -0.02F, 0.25F, -0.05F);
                pathBuilder.reflectiveCurveToRelative(0.14F, -0.09F, 0.19F, -0.17F);
                pathBuilder.reflectiveCurveToRelative(0.09F, -0.19F, 0.11F, -0.32F);
                pathBuilder.reflectiveCurveToRelative(0.04F, -0.29F, 0.04F, -0.48F);
                pathBuilder.verticalLineToRelative(-0.97F);
                pathBuilder.close();
                IconBuilder.addPath(builder, pathBuilder.nodes, solid, 14336);
                replayIcon = builder.build();
                ReplayIcons.replay10 = replayIcon;
            }
            String back10Label = Strings.stringResource(R.string.back_10, composerRef);
            boolean backChanged = composerRef.changed(player);
            Object backRef = composerRef.rememberedValue();
            if (backChanged || backRef == empty) {
                FunctionReference0 backAction = new FunctionReference0(0, player, PlaybackController.class, "seekBack", "seekBack()V", 0, (byte) 7);
                composerRef.updateRememberedValue(backAction);
                backRef = backAction;
            }
            PlayerWidgets.seekButton(replayIcon, back10Label, (Function0) backRef, composerRef, 0);
            // The play button's icon is derived from the track state.
            IconSource playPauseState = PlayerWidgets.playPauseIcon(track);
            boolean playChanged = composerRef.changed(player);
            Object playRef = composerRef.rememberedValue();
            if (playChanged || playRef == empty) {
                FunctionReference0 playAction = new FunctionReference0(0, player, PlaybackController.class, "togglePlayPause", "togglePlayPause()V", 0, (byte) 8);
                composerRef.updateRememberedValue(playAction);
                playRef = playAction;
            }
            // Label choice: retry when the track has an error, otherwise pause while playing and
            // play when not. For example, hasError false with isPlaying() true gives pause. The
            // click always calls togglePlayPause.
            IconButtons.playButton(playPauseState, (Function0) playRef, Strings.stringResource(hasError ? R.string.retry : track.isPlaying() ? R.string.pause : R.string.play, composerRef), null,
                    76.0F, 0L, 0L, composerRef, 24576);
            // The forward icon comes from PlayerWidgets instead of a cache kept here.
            VectorIcon forwardIcon = PlayerWidgets.forward30Icon();
            String forward30Label = Strings.stringResource(R.string.forward_30, composerRef);
            boolean forwardChanged = composerRef.changed(player);
            Object forwardRef = composerRef.rememberedValue();
            if (forwardChanged || forwardRef == empty) {
                forwardRef = new FunctionReference0(0, player, PlaybackController.class, "seekForward", "seekForward()V", 0, (byte) 9);
                composerRef.updateRememberedValue(forwardRef);
            }
            PlayerWidgets.seekButton(forwardIcon, forward30Label, (Function0) forwardRef, composerRef, 0);
            // Closes the controls row.
            composerRef.endGroup(true);
            Spacers.spacer(composerRef, Sizing.height(fill, 20.0F));
            // Two 8 dp spaced arrangements for the flow layout that differ only in their alignment
            // lambda.
            SpacedArrangement startSpacing = new SpacedArrangement(8.0F, new AlignmentLambda((byte) 5));
            SpacedArrangement endSpacing = new SpacedArrangement(8.0F, new AlignmentLambda((byte) 6));
            // Extras flow, full width; its content lambda captures the track, sliderValue and
            // chapters.
            LayoutModifiers.flowLayout(Sizing.fillMaxWidth(fill, 1.0F), startSpacing, endSpacing, null, 0, 0, IconButtons.composableLambda(1015747419, new ExtrasLambda(track, this.sliderValue, chapters), composerRef), composerRef, 1572870, 56);
            Spacers.spacer(composerRef, Sizing.height(fill, 32.0F));
            // Closes the column opened at the start of this branch. Removing or moving this call
            // would leave the node tree unbalanced.
            composerRef.endGroup(true);
        } else {
            // Nothing needs recomposing, so the composer skips to the end of this group and keeps
            // the previous output.
            composerRef.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
