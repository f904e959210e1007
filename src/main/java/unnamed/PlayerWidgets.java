/*
 * Draws the player's controls into the composer passed in: a column holding the slider and a row
 * of two time labels, icon buttons for seeking, and the play or pause icon with a busy flag. The
 * vector icons are built on first use and kept in static fields, so every later call gets the same
 * instances.
 */
package unnamed;

import android.text.format.DateUtils;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The player's seek bar with its times, the seek buttons and the play button's icon. */
public final class PlayerWidgets {
    /**
     * Filled together by the first playIcon call; null until then.
     */
    private static VectorIcon play;
    private static VectorIcon pause;
    private static VectorIcon forward30;

    /** The slider over the item's length, elapsed time on the left and time left on the right. */
    public static void seekBar(PlayerUiState track, List chapters, Function1 onSeekTo, Function0 onSeekBack, Function0 onSeekForward, UiComposer composer, int changed) {
        UiModifier fill = Sizing.fillMaxWidth(ModifierRoot.empty, 1.0F);
        // Each startLayout here is closed by one endGroup at the end, the row's first, then the
        // column's.
        composer.startLayout(new ColumnPolicy(Arrangements.top, Alignments.start), fill);
        // The slider reports its value boxed as a Float; longValue truncates it, so 12345.9 seeks
        // to 12345 ms.
        Sliders.slider(track.positionMs, track.durationMs, value -> onSeekTo.invoke(((Float) value).longValue()), null, composer);
        composer.startLayout(new RowPolicy(Arrangements.start, Alignments.centerVertically), fill);
        TextStyleSpec style = ((TypeScale) composer.consume(ThemeLocals.typography)).labelStyle;
        // formatElapsedTime takes seconds, so integer division drops the milliseconds: 65900 ms
        // gives 65 s, shown as 01:05. The weight pushes the second label to the row's end.
        TextViews.text(DateUtils.formatElapsedTime(track.positionMs / 1000), new WeightModifier(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 0, 0);
        // The time left is clamped at zero: a duration of 0 with position 5000 gives -00:00 rather
        // than a negative time.
        TextViews.text("-" + DateUtils.formatElapsedTime(Math.max(track.durationMs - track.positionMs, 0L) / 1000), null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 0, 0);
        composer.endGroup(true);
        composer.endGroup(true);
    }

    public static void seekButton(VectorIcon icon, String label, Function0 onClick, UiComposer composer, int changed) {
        IconButtons.iconButton(icon, label, onClick, null, null, false, null, 56.0F, composer, 0, 0);
    }

    /** Pause while playing, else play; busy while buffering. */
    public static IconSource playPauseIcon(PlayerUiState track) {
        // isPlaying goes to playIcon's paused flag, so a playing item shows the pause icon.
        return new IconSource(playIcon(track.isPlaying()), track.isBuffering);
    }

    /** The pause icon when paused is set, else the play icon. */
    public static VectorIcon playIcon(boolean paused) {
        if (play == null) {
            // A triangle through (8,5), (19,12) and (8,19) in the 24 by 24 viewport.
            play = icon("Play", new VectorPathBuilder((byte) 1).moveTo(8.0F, 5.0F).lineTo(19.0F, 12.0F).lineTo(8.0F, 19.0F).close());
            pause = icon("Pause", new VectorPathBuilder((byte) 1).moveTo(6.0F, 5.0F).horizontalLineToRelative(4.0F).verticalLineToRelative(14.0F)
                    .horizontalLineToRelative(-4.0F).close().moveTo(14.0F, 5.0F).horizontalLineToRelative(4.0F).verticalLineToRelative(14.0F)
                    .horizontalLineToRelative(-4.0F).close());
        }
        return paused ? pause : play;
    }

    /** A ring open at the top right with an arrow pointing on, clockwise. */
    public static VectorIcon forward30Icon() {
        if (forward30 == null) {
            forward30 = icon("Forward30", new VectorPathBuilder((byte) 1).moveTo(12.0F, 5.0F).lineTo(12.0F, 2.0F).lineToRelative(4.0F, 4.0F)
                    .lineToRelative(-4.0F, 4.0F).lineTo(12.0F, 7.0F).curveToRelative(-3.3F, 0.0F, -6.0F, 2.7F, -6.0F, 6.0F)
                    .reflectiveCurveToRelative(2.7F, 6.0F, 6.0F, 6.0F).reflectiveCurveToRelative(6.0F, -2.7F, 6.0F, -6.0F)
                    .horizontalLineToRelative(2.0F).curveToRelative(0.0F, 4.4F, -3.6F, 8.0F, -8.0F, 8.0F)
                    .reflectiveCurveToRelative(-8.0F, -3.6F, -8.0F, -8.0F).reflectiveCurveToRelative(3.6F, -8.0F, 8.0F, -8.0F).close());
        }
        return forward30;
    }

    private static VectorIcon icon(String name, VectorPathBuilder path) {
        IconBuilder builder = new IconBuilder("Rounded." + name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        IconBuilder.addPath(builder, path.nodes, new SolidBrush(-72057594037927936L), 14336);
        return builder.build();
    }
}
