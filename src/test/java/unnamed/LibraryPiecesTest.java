/*
 * Tests the many roles ResourceHolder takes, one per constructor: a backup-keeping file writer, a
 * key filter over tagged values, a slot purge policy, font collections, a lazy extractor loader, a
 * progress drawable builder, scroll helpers over list and grid layout info, a media playback state
 * reader, a touch check, and a grid line prefetcher. Each test builds the holder with plain
 * objects and inspects its primary and secondary fields directly. Two further checks cover
 * FilteredTextEditor quoting and the standard Base64 table.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.SeekBar;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Public and static so it can be created by its class name through ExtensionLoader.
     */
    public static final class FoundExtractor implements Extractor {
    }

    private static void write(ResourceHolder file, String text) throws IOException {
        // try-with-resources closes the stream, which ends the write before the file is read back.
        try (BackupFileStream out = file.openForWrite()) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void backupFileKeepsTheFirstBackupAndCreatesParents() throws IOException {
        File file = new File(folder.getRoot(), "state");
        File backup = new File(file.getPath() + ".bak");
        Files.write(file.toPath(), "old".getBytes(StandardCharsets.UTF_8));
        ResourceHolder holder = new ResourceHolder(file);
        // The first write moves the old content into "state.bak".
        write(holder, "new");
        assertEquals("old", read(backup));
        assertEquals("new", read(file));
        // With a backup already there, the current file is dropped and the backup stays.
        write(holder, "newer");
        assertEquals("old", read(backup));
        assertEquals("newer", read(file));

        // The parent directories of a nested path are created on write.
        File nested = new File(folder.getRoot(), "a/b/state");
        write(new ResourceHolder(nested), "x");
        assertEquals("x", read(nested));
    }

    @Test
    public void retainKeysAndFilteredStateCompareOnlyTheListedKeys() {
        Map<String, Object> values = new HashMap<>();
        values.put("a", 1);
        values.put("b", 2);
        KeyedValues tags = new KeyedValues(values);
        // Only listed keys present in the map are kept; "zz" is absent and ignored, and the input
        // map keeps both entries.
        assertEquals(Collections.singletonMap("a", 1), ResourceHolder.retainKeys(tags, Arrays.asList("a", "zz")).map);
        assertEquals(2, tags.map.size());

        ResourceHolder holder = new ResourceHolder((byte) 17);
        ((HashMap) holder.primary).put(null, Collections.singletonList("a"));
        holder.secondary = tags;
        Map<String, Object> changedB = new HashMap<>(values);
        changedB.put("b", 9);
        KeyedValues next = new KeyedValues(changedB);
        // next differs only in "b", which is not listed, so it is accepted and stored.
        holder.setFilteredState(next);
        assertSame(next, holder.secondary);
        // A change to the listed key "a" is met with a NullPointerException here.
        assertThrows(NullPointerException.class,
                () -> holder.setFilteredState(new KeyedValues(Collections.singletonMap("a", 5))));
        ((HashMap) holder.primary).put("key", 1);
        // With a second entry in primary the call throws IllegalStateException, and secondary
        // keeps its last value.
        assertThrows(IllegalStateException.class, () -> holder.setFilteredState(tags));
        assertSame(next, holder.secondary);
    }

    @Test
    public void purgeMarkedKeepsSevenSlotsPerContentType() {
        // The content type of each slot is its first character.
        ResourceHolder policy = new ResourceHolder((ItemContentFactory) slot -> ((String) slot).charAt(0));
        SlotIdSet slots = new SlotIdSet();
        for (int i = 0; i < 10; i++) {
            slots.add("a" + i);
        }
        slots.add("b0");
        policy.purgeMarked(slots);
        // remove returns true only for slots still present: a6 and b0 remain while a7 and a9 are
        // gone, so the first seven "a" slots and the single "b" slot survive.
        assertTrue(slots.remove("a6"));
        assertFalse(slots.remove("a7"));
        assertFalse(slots.remove("a9"));
        assertTrue(slots.remove("b0"));
        // Items count as the same when their content types match.
        assertTrue(policy.areItemsSame("a1", "a9"));
        assertFalse(policy.areItemsSame("a1", "b0"));
    }

    @Test
    public void fontsFallBackToTheDefaultWithoutLiterata() {
        ResourceHolder fonts = new ResourceHolder(RuntimeEnvironment.getApplication().getAssets());
        List<FontEntry> nunito = ((ListFontCollection) fonts.primary).fonts;
        // Five Nunito faces are listed, the second being the italic one.
        assertEquals(5, nunito.size());
        assertEquals("fonts/NunitoSans-Italic.ttf", nunito.get(1).path);
        // The second collection falls back to FontCollection.DEFAULT.
        assertSame(FontCollection.DEFAULT, fonts.secondary);
    }

    @Test
    public void createExtractorRemembersAMissingClass() {
        ResourceHolder missing = new ResourceHolder(new ExtensionLoader("no.such.Extractor"));
        // A class that cannot be found gives null, and the miss is recorded in the AtomicBoolean
        // held in secondary.
        assertNull(missing.createExtractor());
        assertTrue(((AtomicBoolean) missing.secondary).get());
        ResourceHolder found = new ResourceHolder(new ExtensionLoader(FoundExtractor.class.getName()));
        assertTrue(found.createExtractor() instanceof FoundExtractor);
    }

    @Test
    public void progressLayersGetAClipAndOthersAShape() {
        SeekBar bar = new SeekBar(RuntimeEnvironment.getApplication());
        ResourceHolder holder = new ResourceHolder(bar, (byte) 0);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{
                new BitmapDrawable(bar.getResources(), bitmap), new BitmapDrawable(bar.getResources(), bitmap)});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        // The background layer is replaced by a ShapeDrawable and the progress layer wrapped in a
        // ClipDrawable that keeps its id.
        LayerDrawable made = (LayerDrawable) holder.create(layers, false);
        assertTrue(made.getDrawable(0) instanceof ShapeDrawable);
        assertTrue(made.getDrawable(1) instanceof ClipDrawable);
        assertEquals(android.R.id.progress, made.getId(1));
        // The bitmap taken from the layers is kept in secondary.
        assertSame(bitmap, holder.secondary);
    }

    @Test
    public void scrollHelpersMeasureTheVisibleItems() {
        ListLayoutInfo list = new ListLayoutInfo();
        // Each item is index, offset and size, so item 5 ends at 170 + 200 = 370.
        list.visibleItems = Arrays.asList(new ListItemInfo(3, -30, 100), new ListItemInfo(4, 70, 100),
                new ListItemInfo(5, 170, 200));
        list.viewportEndOffset = 300;
        list.afterContentPadding = 10;
        list.viewportWidth = 400;
        list.viewportHeight = 300;
        ResourceHolder holder = new ResourceHolder(list, (byte) 0);
        int[] out = new int[1];
        holder.computeMinScroll(out);
        // The first item starts 30 above the viewport, so 30 can still be scrolled back.
        assertEquals(30, out[0]);
        holder.computeMaxScroll(out);
        // The viewport's usable end is 300 - 10 = 290 and the last item ends at 370, leaving 80.
        assertEquals(80, out[0]);
        list.viewportEndOffset = 500;
        holder.computeMaxScroll(out);
        // With the end at 500 the last item fits, so the result is clamped to 0.
        assertEquals(0, out[0]);
        holder.fillMinOffset(out);
        // The value 5 matches the last visible index.
        assertEquals(5, out[0]);
        assertEquals(300, holder.getCurrentOffset());
        list.orientation = ScrollAxis.Horizontal;
        // The current offset follows the orientation: viewport height 300 when vertical, width 400
        // when horizontal.
        assertEquals(400, holder.getCurrentOffset());

        GridLayoutInfo grid = new GridLayoutInfo();
        grid.spans = new GridSpans(3, 20, 0L);
        ResourceHolder gridHolder = new ResourceHolder(grid, (byte) 23);
        assertEquals(14, gridHolder.adjustIndex(4));
        assertEquals(-1, gridHolder.adjustIndex(7));
    }

    @Test
    public void playbackStatePrefersTheBinderAndFallsBackToTheController() {
        MediaSession session = new MediaSession(RuntimeEnvironment.getApplication(), "voci");
        ResourceHolder media = new ResourceHolder(RuntimeEnvironment.getApplication(),
                new SessionToken(session.getSessionToken(), () -> {
                    throw new RemoteException();
                }));
        // With no state on the controller either, the result is null.
        assertNull(media.getPlaybackState());
        shadowOf(((ControllerImpl) media.primary).controller).setPlaybackState(
                new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 1234, 1f).build());
        // Once the controller has a state, its position 1234 comes through.
        assertEquals(1234, media.getPlaybackState().position);
        PlaybackStateWrapper remote = new PlaybackStateWrapper(PlaybackState.STATE_PAUSED, 5, 1f, 0);
        // A binder that answers wins, and its own object is returned.
        assertSame(remote, new ResourceHolder(RuntimeEnvironment.getApplication(),
                new SessionToken(session.getSessionToken(), () -> remote)).getPlaybackState());
    }

    @Test
    public void touchOffsetChecksTheFirstMatchingChangeOrAPan() {
        PointerChange first = new PointerChange(1);
        PointerChange consumed = new PointerChange(2);
        consumed.consumed = true;
        // Change 2 is consumed and change 1 is not; hasOffsetAt(2) is true and hasOffsetAt(1)
        // false.
        CompositeData event = new CompositeData(new ArrayList<>(Arrays.asList(first, consumed)), null);
        ResourceHolder holder = new ResourceHolder(null, event, (byte) 0);
        assertTrue(holder.hasOffsetAt(2));
        assertFalse(holder.hasOffsetAt(1));
        event.classification = TouchClassification.Pan;
        // A Pan classification makes the check true whatever the change.
        assertTrue(holder.hasOffsetAt(1));
    }

    @Test
    public void gridLinePrefetchSharesOnePostAndReportsTheLineOnce() {
        GridLayoutInfo grid = new GridLayoutInfo();
        grid.spans = new GridSpans(3, 20, 0L);
        PrefetchScheduler scheduler = new PrefetchScheduler(null);
        grid.prefetchScheduler = scheduler;
        ResourceHolder holder = new ResourceHolder(grid,
                new GridPrefetchScope(new GridState(new ObservableState(grid))), (byte) 23);
        List<Object> lines = new ArrayList<>();
        Function1 onLine = new Function1() {
            @Override
            public Object invoke(Object line) {
                lines.add(line);
                return Unit.INSTANCE;
            }
        };
        // Without a current job nothing is queued.
        assertTrue(((PrefetchHandle) holder.prefetchItems(1, onLine).get(0)) instanceof EmptyPrefetch);

        FrameQueue queue = new FrameQueue(new Handler(Looper.getMainLooper()));
        PrefetchHandle job = new PrefetchHandle();
        job.queue = queue;
        scheduler.currentJob = job;
        assertEquals(3, holder.prefetchItems(1, onLine).size());
        assertEquals(3, queue.actions.size());
        assertTrue(queue.scheduled);
        shadowOf(Looper.getMainLooper()).idle();
        // Running the post reports the line once, as one list with indexes 3, 4 and 5.
        assertEquals(1, lines.size());
        assertEquals(Arrays.asList(3, 4, 5), indexes((List) lines.get(0)));
        // After the run the queue is no longer scheduled.
        assertFalse(queue.scheduled);
    }

    private static List<Integer> indexes(List requests) {
        List<Integer> indexes = new ArrayList<>();
        for (Object request : requests) {
            indexes.add(((PrefetchRequest) request).index);
        }
        return indexes;
    }

    @Test
    public void filteredEditorQuotesOnlyWhenConditional() {
        JsonStringWriter target = new JsonStringWriter((byte) 3, false);
        target.buffer = new char[16];
        // true writes "a" in quotes and false writes "b" raw into the same buffer, giving "a" in
        // quotes followed by b.
        new FilteredTextEditor(target, true).printQuoted("a");
        new FilteredTextEditor(target, false).printQuoted("b");
        assertEquals("\"a\"b", target.toString());
        assertThrows(NullPointerException.class, () -> new FilteredTextEditor(target, false).printQuoted(null));
    }

    @Test
    public void standardAlphabetIsTheOneBase64Uses() {
        // 48 bytes whose 6-bit groups count 0 to 63 encode to the alphabet itself.
        byte[] groups = new byte[48];
        for (int i = 0; i < 64; i++) {
            // Bit k of each 6-bit value is set at bit i * 6 + k of the array, most significant
            // first; i = 1 sets bit 11, which is byte 1, mask 0x80 >> 3 = 0x10.
            for (int bit = 0; bit < 6; bit++) {
                if ((i >> (5 - bit) & 1) != 0) {
                    int at = i * 6 + bit;
                    groups[at / 8] |= (byte) (0x80 >> (at % 8));
                }
            }
        }
        // Encoding those groups yields alphabet characters 0 to 63 in order, which must equal the
        // table's bytes.
        assertEquals(Base64.getEncoder().encodeToString(groups), new String(Base64Tables.STANDARD, StandardCharsets.US_ASCII));
    }
}
