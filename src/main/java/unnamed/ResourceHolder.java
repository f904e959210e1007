/*
 * Gathers many unrelated helpers in one class. A byte kind, set by each constructor, decides what
 * the untyped slots primary and secondary hold, and each method casts them to the types it needs,
 * so a method works only on a holder built by the matching constructor. The layout methods read
 * list or grid layout data from primary, choosing grid when kind is 23, to report visible
 * positions and scroll limits and to schedule prefetching. Other groups drive a media session
 * controller, write a file through a backup copy, rebuild progress drawables for a seek bar, end
 * and prepare action modes, fetch system services lazily and build extractors through a loader.
 * Some methods write back to the slots, either caching a first result in secondary or replacing
 * it, and reset clears both.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.MediaCodec;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.MediaDescriptionCompat;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public class ResourceHolder implements CancellableTask, SourceFactory, StateApplier, SlotReusePolicy {

    /**
     * The attribute order fixes the indices that loadProgressDrawables reads: index 0 is the
     * indeterminate drawable and index 1 the progress drawable.
     */
    public static final int[] PROGRESS_DRAWABLE_ATTRS = new int[]{
            android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable
    };
    /**
     * This is a shared instance built from two tagged values with kind 2, so any method that
     * reassigns its slots changes them for every user of it.
     */
    public static final ResourceHolder DEFAULT_HOLDER = new ResourceHolder(new TaggedValue((byte) 2), new TaggedValue((byte) 3), (byte) 2);
    /**
     * This decides how the two slots are read. The layout methods switch on it, treating 23 as
     * grid layout data and every other value, 0 included, as list layout data.
     */
    public byte kind;
    /**
     * This slot's content depends on kind and on the constructor used. Methods cast it without
     * checking, so a holder built for one purpose throws ClassCastException when used for another.
     */
    public Object primary;
    /**
     * Besides holding a second value, this slot serves as a cache that some methods fill on first
     * use (clipboard manager, unmodifiable map, first bitmap) and others replace (filtered state,
     * parsed entry).
     */
    public Object secondary;

    public ResourceHolder(Context context) {
        // Delegates to the context-and-source constructor, which gives kind 11 and stores a
        // factory variant tagged 19.
        this(context, new SourceFactoryVariant((byte) 19));
    }

    public ResourceHolder(View view) {
        this.kind = 0;
        this.primary = view;
        // The initializer is handed this holder, and its value is computed on the first
        // getInputMethodManager call. NONE mode does no locking, so the lazy value must only be
        // reached from one thread.
        TaggedInitializer op = new TaggedInitializer(this, (byte) 26);
        // Valor perezoso en modo NONE
        this.secondary = LazyKt.lazy(LazyThreadSafetyMode.NONE, op);
    }

    /**
     * The slots are built from kind alone: 14 gives a value list with a float array, 16 an
     * in-memory byte stream with a data writer, 17 and 20 a hash map, and any other kind a
     * 500-byte direct buffer.
     */
    public ResourceHolder(byte kind) {
        this.kind = kind;
        switch(kind) {
            case 14:
                this.primary = new ArrayList<>();
                // These five NaN slots are the starting capacity for addValue, and a slot stays
                // NaN until a value is written there.
                float[] values = new float[5];
                for (int i = 0; i < 5; ++i) {
                    values[i] = Float.NaN;
                }
                secondary = values;
                break;
            case 16:
                // The data stream writes into this buffer, so both slots refer to the same bytes.
                // The buffer starts at 512 bytes and grows past that as needed.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                primary = byteArrayOutputStream;
                secondary = new DataOutputStream(byteArrayOutputStream);
                break;
            case 17:
                this.primary = new HashMap();
                // The state starts empty; setFilteredState compares new values against it and then
                // replaces it.
                this.secondary = KeyedValues.EMPTY;
                break;
            case 20:
                // secondary stays null here, which asMap reads as having no cached copy yet.
                this.primary = new HashMap();
                break;
            default:
                this.primary = ByteBuffer.allocateDirect(500);
        }
    }

    /**
     * Both slots are left null; the boolean only tells this overload apart from the kind-only one.
     */
    public ResourceHolder(byte kind, boolean b) {
        this.kind = kind;
    }

    public ResourceHolder(ExtensionLoader extensionLoader) {
        kind = 12;
        primary = extensionLoader;
        // The flag starts false. createExtractor sets it once the loader reports a missing class,
        // and after that no more lookups are made.
        this.secondary = new AtomicBoolean(false);
    }

    public ResourceHolder(File file) {
        this.kind = 6;
        this.primary = file;
        // The backup path is the target path with .bak appended, so data.xml becomes data.xml.bak.
        // openForWrite moves the target there before writing.
        this.secondary = new File(file.getPath() + ".bak");
    }

    public ResourceHolder(EditText editText) {
        kind = 15;
        this.primary = editText;
        // Attaching the watcher and installing the shared editable factory both happen on
        // construction, so each holder of this kind registers one more listener on the field.
        TextChangeWatcher watcher = new TextChangeWatcher(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked locking on a shared lock creates the factory only once. The inner check
        // stops two threads that both passed the outer check from each creating one.
        if (WatchingEditableFactory.instance == null) {
            synchronized (WatchingEditableFactory.LOCK) {
                if (WatchingEditableFactory.instance == null) {
                    WatchingEditableFactory DynamicLayoutInputFilterFactory = new WatchingEditableFactory();
                    try {
                        // The class is looked up without being initialized, through the factory's
                        // own class loader. Any failure leaves changeWatcherClass as it was, and
                        // the factory is still published.
                        WatchingEditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, WatchingEditableFactory.class.getClassLoader());
                    } catch (Throwable e) {
                        // Without the class it carries on without it
                    }
                    WatchingEditableFactory.instance = DynamicLayoutInputFilterFactory;
                }
            }
        }
        // Every field built through this constructor gets the same shared factory instance.
        editText.setEditableFactory(WatchingEditableFactory.instance);
    }

    public ResourceHolder(Context context, SessionToken media) {
        this.kind = 26;
        // "secondary" gets a synchronized set of objects
        this.secondary = Collections.synchronizedSet(new HashSet());
        if (Build.VERSION.SDK_INT >= 29) {
            // From SDK 29 on, ControllerImplV29 is used
            this.primary = new ControllerImplV29(context, media);
        } else{
            // Otherwise ControllerImpl is used
            this.primary = new ControllerImpl(context, media);
        }

    }

    public ResourceHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 10;
        this.primary = cryptoInfo;
        // The pattern starts with 0 encrypted and 0 clear blocks, while primary keeps the caller's
        // CryptoInfo.
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public ResourceHolder(Editor editor) {
        this.kind = 13;
        // primary stays null for this kind; only the editor is stored.
        this.secondary = editor;
    }

    public ResourceHolder(ItemContentFactory itemProvider) {
        this.kind = 24;
        this.primary = itemProvider;
        ObjectIntCounter empty = CounterMaps.EMPTY;
        // The counter of content types starts empty. purgeMarked clears and refills it on every
        // call, and primary is what maps each slot to its content type.
        this.secondary = new ObjectIntCounter();
    }

    public ResourceHolder(Context context, SourceFactory source) {
        this.kind = 11;
        // The application context is stored instead of the given one, and createDataSourceFactory
        // pairs it with a factory built from the stored source.
        this.primary = context.getApplicationContext();
        this.secondary = source;
    }

    public ResourceHolder(Object value, byte kind) {
        this.kind = kind;
        this.primary = value;
    }

    public ResourceHolder(Object value, Object other, byte kind) {
        this.kind = kind;
        this.primary = value;
        this.secondary = other;
    }

    /**
     * This fills the same slots as the two-value constructor but takes the arguments in the other
     * order; the boolean only tells the overloads apart.
     */
    public ResourceHolder(Object other, boolean b, Object value, byte kind) {
        this.kind = kind;
        this.secondary = other;
        this.primary = value;
    }

    public ResourceHolder(AssetManager assetManager) {
        this.kind = 19;

        // These five entries are always loaded and become primary, and the numeric arguments are
        // passed to FontLoader unchanged.
        FontEntry[] nunitoSansFonts = new FontEntry[5];
        nunitoSansFonts[0] = FontLoader.load("fonts/NunitoSans-Regular.ttf", assetManager, WeightStyle.normal, 24);
        nunitoSansFonts[1] = FontLoader.load("fonts/NunitoSans-Italic.ttf", assetManager, WeightStyle.normal, 16);
        nunitoSansFonts[2] = FontLoader.load("fonts/NunitoSans-SemiBold.ttf", assetManager, WeightStyle.semiBold, 24);
        nunitoSansFonts[3] = FontLoader.load("fonts/NunitoSans-Bold.ttf", assetManager, WeightStyle.bold, 24);
        nunitoSansFonts[4] = FontLoader.load("fonts/NunitoSans-ExtraBold.ttf", assetManager, WeightStyle.extraBold, 24);
        this.primary = new ListFontCollection(Objects.requireNonNull(Arrays.asList(nunitoSansFonts)));

        // This holds either the Boolean from the listing check or a Result failure if listing the
        // assets threw.
        Object source;
        try {
            // Checks whether the Literata font is among the assets
            String[] fontList = assetManager.list("fonts");
            // The list must be non-null and hold the file name
            source = fontList != null && ArraysKt.contains(fontList, "Literata-Regular.ttf");
        } catch (Throwable e) {
            // Catching Throwable and storing a failure keeps a listing error from escaping; the
            // check below turns such a failure into false.
            source = ResultKt.createFailure(e);
        }

        FontCollection font;
        // A failure or false falls back to FontCollection.DEFAULT, so the second set is loaded
        // only when its regular file is listed under fonts. The other three files are loaded
        // without a check of their own.
        if ((Boolean) (source instanceof Result.Failure ? Boolean.FALSE : source)) {
            FontEntry[] literataFonts = new FontEntry[4];
            literataFonts[0] = FontLoader.load("fonts/Literata-Regular.ttf", assetManager, WeightStyle.normal, 24);
            literataFonts[1] = FontLoader.load("fonts/Literata-Italic.ttf", assetManager, WeightStyle.normal, 16);
            literataFonts[2] = FontLoader.load("fonts/Literata-SemiBold.ttf", assetManager, WeightStyle.semiBold, 24);
            literataFonts[3] = FontLoader.load("fonts/Literata-Bold.ttf", assetManager, WeightStyle.bold, 24);
            font = new ListFontCollection(Objects.requireNonNull(Arrays.asList(literataFonts)));
        } else {
            font = FontCollection.DEFAULT;
        }
        this.secondary = font;
    }

    /**
     * Returns a new KeyedValues holding only the entries whose key is in keysToKeep, and leaves
     * the input unchanged. It iterates the original map's keys while removing from the copy, so
     * removal never disturbs the iterator. For example, entries a, b and c with keys [a, c, z]
     * give a and c, and an empty key list gives an empty result.
     */
    public static KeyedValues retainKeys(KeyedValues tags, List<String> keysToKeep) {
        Map<String, Object> originalMap = tags.map;
        HashMap<String, Object> filteredMap = new HashMap<>(originalMap);
        Set<String> keepSet = new HashSet<>(keysToKeep);
        Iterator<String> iterator = originalMap.keySet().iterator();

        while(iterator.hasNext()) {
            String key = iterator.next();
            if (!keepSet.contains(key)) {
                filteredMap.remove(key);
            }
        }

        return new KeyedValues(filteredMap);
    }

    /**
     * Returns true when the check result equals 0, which is PackageManager.PERMISSION_GRANTED.
     * primary must hold a Context, as it does after the kind 11 constructor.
     */
    public final boolean hasPermission(CallerInfo trace, String permission) {
        int pid = trace.pid;
        Context context = (Context) this.primary;

        // Without a pid the package manager is asked by package name
        if (pid < 0) {
            // This path asks about the permission granted to the package rather than to a running
            // process, so it uses the package name and ignores pid and uid.
            return context.getPackageManager().checkPermission(permission, trace.packageName) == 0;
        } else {
            return context.checkPermission(permission, pid, trace.uid) == 0;
        }
    }

    /**
     * For grid data (kind 23) the index is replaced by the last item index of the line that holds
     * it; other kinds return it unchanged.
     */
    public final int adjustIndex(int proposedIndex) {
        switch (this.kind) {
            case 23:
                List<Pair> newExplorerWindowList = this.requireLayoutInfo().spans.itemsInLine(proposedIndex);
                int difference;

                if (newExplorerWindowList.isEmpty()) {
                    difference = -1;
                } else {
                    // Start plus count minus one treats the line's items as consecutive, so a line
                    // starting at 12 with 3 items gives 14. An empty line gives -1.
                    int firstWindowStart = ((Number) CollectionsKt.first(newExplorerWindowList).getFirst()).intValue();
                    difference = newExplorerWindowList.size() + firstWindowStart - 1;
                }

                return difference;
            case 0:
            default:
                return proposedIndex;
        }
    }

    /**
     * Reads the two progress attributes for the seek bar and converts bitmap-based drawables with
     * create so they tile and clip like a progress bar. The obtained attribute data is recycled at
     * the end and must not be used afterwards.
     */
    public void loadProgressDrawables(AttributeSet attrs, int defStyleAttr) {
        Context context = ((AbsSeekBar)this.primary).getContext();

        CompositeData a = CompositeData.obtain(context, attrs, PROGRESS_DRAWABLE_ATTRS, defStyleAttr);

        Drawable indeterminateDrawable = a.getDrawable(0);
        AnimationDrawable animationDrawable;

        if (indeterminateDrawable!= null) {
            // Only animation drawables are rebuilt here; any other indeterminate drawable is set
            // as it is, without going through create.
            if (indeterminateDrawable instanceof AnimationDrawable) {
                animationDrawable = (AnimationDrawable) indeterminateDrawable;
                int n = animationDrawable.getNumberOfFrames();
                AnimationDrawable convertedDrawable = new AnimationDrawable();
                convertedDrawable.setOneShot(animationDrawable.isOneShot());
                // Converts each frame of the animation
                for (int i = 0; i < n; i++) {
                    Drawable frame = create(animationDrawable.getFrame(i), true);
                    // Level 10000 is the top of the drawable level range, so a frame that create
                    // wrapped in a ClipDrawable shows in full.
                    frame.setLevel(10000);
                    convertedDrawable.addFrame(frame, animationDrawable.getDuration(i));
                }

                convertedDrawable.setLevel(10000);
                indeterminateDrawable = convertedDrawable;
            }

            ((AbsSeekBar) this.primary).setIndeterminateDrawable(indeterminateDrawable);
        }

        Drawable progressDrawable = a.getDrawable(1);
        // The progress drawable goes through create with isProgress false; layer drawables inside
        // it pick isProgress per layer from the layer id.
        if (progressDrawable != null) {
            ((AbsSeekBar) this.primary).setProgressDrawable(create(progressDrawable, false));
        }

        a.recycle();
    }

    /**
     * Below SDK 29 no id is built and null is returned. From 29 on, the virtual id is made
     * relative to the host view's autofill id through the content capture session held in
     * secondary.
     */
    public final AutofillId getAutofillIdFor(long virtualId) {
        int sdkVersion = Build.VERSION.SDK_INT;

        AutofillId autofillId;
        if (sdkVersion >= 29) {
            autofillId = ContentCaptureHelper.newAutofillId(
                    (ContentCaptureSession) this.secondary,
                    ((View) this.primary).getAutofillId(),
                    virtualId
            );
        } else {
            autofillId = null;
        }

        return autofillId;
    }

    /**
     * The order matters here. The client callback is told first, with the mode wrapped as a
     * framework action mode, and only then are the popup and view torn down and the window state
     * refreshed.
     */
    public final void onActionModeFinished(ActionModeBase mode) {
        CallbackWrapper holder = (CallbackWrapper) this.primary;
        android.view.ActionMode.Callback callback = (android.view.ActionMode.Callback) holder.callback;
        callback.onDestroyActionMode(holder.wrapActionMode(mode));
        DelegateImpl window = (DelegateImpl) this.secondary;

        // A pending show of the popup is cancelled so it can't appear after the mode has ended.
        if (window.actionModePopup != null) {
            window.window.getDecorView()
                    .removeCallbacks(window.showActionModePopup);
        }

        if (window.actionModeView != null) {
            // Any running fade is cancelled before a new fade to transparent starts. The new
            // animator is stored so a later call can cancel it, and the end listener handles what
            // follows the fade.
            ViewAnimator previousAnimator = window.fadeAnimator;
            if (previousAnimator != null) {
                previousAnimator.cancel();
            }

            ViewAnimator a = ViewHelper.animate(window.actionModeView);
            a.alpha(0.0F);
            window.fadeAnimator = a;
            a.setListener(new EndListener(this, (byte) 2));
        }

        // Clearing the mode before updateState lets the state update see that no action mode is
        // active.
        window.actionMode = null;
        View subDecor = window.subDecor;
        WeakHashMap animators = ViewHelper.animatorMap;
        subDecor.requestApplyInsets();
        window.updateState();
    }

    /**
     * Entries under a null key in primary hold key lists, and for each list the new value and the
     * current secondary must agree on those keys; for example, a list [x] with new x=1 and current
     * x=2 fails, while equal values pass. Any entry with a non-null key makes it call Checks.fail
     * and return without storing anything. The map is copied first so iteration does not run on
     * primary itself.
     */
    public final void setFilteredState(KeyedValues value) {
        Map<String, Object> entries = new HashMap(

                (HashMap<String, Object>) this.primary);
        Iterator iterator = entries.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, Object> stringObjectEntry = (Map.Entry) iterator.next();
            if (stringObjectEntry.getKey() == null) {
                List<String> keys = (List<String>) stringObjectEntry.getValue();
                if (!retainKeys(value, keys).equals(retainKeys((KeyedValues) this.secondary, keys))) {
                    // A mismatch ends in a thrown NullPointerException and leaves secondary
                    // unchanged.
                    throw null;
                }
            } else {
                Checks.fail();
                return;
            }
        }

        // This is reached only after every entry passed, so secondary is replaced as a whole.
        this.secondary = value;
    }

    /**
     * Insets are requested before the client callback runs. The framework menu adapter for a given
     * menu model is created once and cached in holder.menus, so later prepares reuse the same
     * adapter.
     */
    public final boolean prepareMenu(ActionModeBase mode, MenuModel menu) {
        View subDecor = ((DelegateImpl) this.secondary).subDecor;
        WeakHashMap animators = ViewHelper.animatorMap;
        subDecor.requestApplyInsets();
        CallbackWrapper holder = (CallbackWrapper) this.primary;
        ActionMode.Callback callback = (ActionMode.Callback) holder.callback;
        WrappedActionMode wrappedMode = holder.wrapActionMode(mode);
        SimpleMap menus = (SimpleMap) holder.menus;
        android.view.Menu frameworkMenu = (Menu) menus.get(menu);
        if (frameworkMenu == null) {
            frameworkMenu = new MenuAdapter((Context) holder.context, menu);
            menus.put(menu, frameworkMenu);
        }

        return callback.onPrepareActionMode(wrappedMode, frameworkMenu);
    }

    /**
     * Sends a remove-queue-item command through the session's custom command channel, with the
     * description converted to its compat parcel form. No result receiver is given, so the caller
     * gets no reply, and the call is silently ignored when the flag bit is clear.
     */
    public final void removeQueueItem(QueueItemDescription description) {
        ControllerImpl media = (ControllerImpl) this.primary;

        // Checks whether bit 2 (value 4) of the session's flags is set
        if ((media.controller.getFlags() & 4L) == 0L) {
            return;
        }

        // Builds the Bundle with the extras
        Bundle extras = new Bundle();

        // Adds the media description
        extras.putParcelable("android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
                ParcelConverter.convert(description, MediaDescriptionCompat.CREATOR));

        // Sends the command to the media session
        media.controller.sendCommand("android.support.v4.media.session.command.REMOVE_QUEUE_ITEM", extras, null);
    }

    /**
     * Schedules a prefetch of the item at index (list) or of every item in the line holding index
     * (grid, kind 23) and returns the handles. Layout info is read inside non-observable snapshots
     * so these reads don't subscribe the caller to state changes. Each finally restores the
     * previous snapshot and read observer even when a read throws. secondary must hold the
     * prefetch scope, or an uninitialized error is thrown.
     */
    public final List prefetchItems(
            int index,
            Function1 scope
    ) {
        PrefetchHandle handle = null;
        switch (this.kind) {
            case 23: {
                GridPrefetchScope prefetchScope = (GridPrefetchScope) this.secondary;
                if (prefetchScope == null) {
                    VectorFactory.throwUninitialized("prefetchScope");
                    throw null;
                }

                // Tag 1 selects the grid form of the callback; the list branch uses tag 2.
                ScopeCallback callback = new ScopeCallback(scope, (byte) 1);

                ArrayList handles = new ArrayList();
                // completed and counter are handed to every completion made in this call, so they
                // share state across the line's items; counter starts at 1.
                ArrayList completed = new ArrayList();
                GridState state = prefetchScope.state;
                ThreadSnapshot snapshot = Snapshots.current();
                Function1 observer = null;
                if (snapshot != null) {
                    observer = snapshot.readObserver();
                }

                // State reads happen without registering observers
                ThreadSnapshot previous = Snapshots.enterNonObservable(snapshot);

                try {
                    // When the grid has cached layout info, that is used instead of the observable
                    // state.
                    boolean hasCachedInfo = state.hasCachedInfo;
                    ObservableState layoutInfoState = state.layoutInfoState;
                    GridLayoutInfo info;
                    if (hasCachedInfo) {
                        info = state.cachedInfo;
                    } else {
                        info = (GridLayoutInfo) layoutInfoState.getValue();
                    }

                    // With no layout info yet, nothing is scheduled and the empty handle list is
                    // returned.
                    if (info != null) {
                        Ref.IntRef counter = new Ref.IntRef();
                        counter.element = 1;
                        List lineItems = (List) info.spans.itemsInLine(index);
                        int size = lineItems.size();

                        for (int i = 0; i < size; ++i) {
                            Pair item = (Pair) lineItems.get(i);
                            ThreadSnapshot itemSnapshot = Snapshots.current();
                            Function1 itemObserver = null;
                            if (itemSnapshot != null) {
                                itemObserver = itemSnapshot.readObserver();
                            }

                            ThreadSnapshot itemPrevious = Snapshots.enterNonObservable(itemSnapshot);

                            PrefetchScheduler scheduler;
                            try {
                                // The scheduler is read from the current state value, not from the
                                // info chosen above, in its own non-observable block.
                                scheduler = ((GridLayoutInfo) layoutInfoState.getValue()).prefetchScheduler;
                            } finally {
                                Snapshots.restore(itemSnapshot, itemPrevious, itemObserver);
                            }

                            PrefetchHandle itemHandle;
                            if (scheduler != null) {
                                int itemIndex = ((Number) item.getFirst()).intValue();
                                long constraints = ((PackedConstraints) item.getSecond()).value;
                                StateSaver saver = GridState.defaultSaver;
                                // Each item is prefetched with its own index and packed
                                // constraints; false is passed where the list branch passes
                                // listState.nested.
                                itemHandle = scheduler.schedulePrefetch(itemIndex, constraints, false,
                                        new GridPrefetchCompletion(completed, counter, lineItems, callback, index, info));
                            } else {
                                itemHandle = null;
                            }

                            // Items with no scheduler add no handle, so the list can hold fewer
                            // entries than the line has items.
                            if (itemHandle != null) {
                                handles.add(itemHandle);
                            }
                        }
                    }
                } finally {
                    Snapshots.restore(snapshot, previous, observer);
                }

                return handles;
            }
            case 0:
            default: {
                ValueBox holder = (ValueBox) this.secondary;
                if (holder == null) {
                    VectorFactory.throwUninitialized("prefetchScope");
                    throw null;
                }

                ScopeCallback callback = new ScopeCallback(scope, (byte) 2);

                ListState listState = (ListState) holder.value;
                ObservableState layoutInfoState = listState.layoutInfoState;
                ThreadSnapshot snapshot = Snapshots.current();
                Function1 observer = null;
                if (snapshot != null) {
                    observer = snapshot.readObserver();
                }

                ThreadSnapshot previous = Snapshots.enterNonObservable(snapshot);
                ListLayoutInfo info;
                try {
                    // info and the scheduler come from the same state but are read in two separate
                    // non-observable blocks.
                    info = (ListLayoutInfo) layoutInfoState.getValue();
                } finally {
                    Snapshots.restore(snapshot, previous, observer);
                }

                ThreadSnapshot schedulerSnapshot = Snapshots.current();
                Function1 schedulerObserver = null;
                if (schedulerSnapshot != null) {
                    schedulerObserver = schedulerSnapshot.readObserver();
                }

                ThreadSnapshot schedulerPrevious = Snapshots.enterNonObservable(schedulerSnapshot);
                PrefetchScheduler scheduler;
                try {
                    scheduler = ((ListLayoutInfo) layoutInfoState.getValue()).prefetchScheduler;
                } finally {
                    Snapshots.restore(schedulerSnapshot, schedulerPrevious, schedulerObserver);
                }

                if (scheduler != null) {
                    handle = scheduler.schedulePrefetch(index, info.childConstraints, listState.nested, new ListPrefetchCompletion(callback, index, info));
                }

                // This branch returns exactly one element, with the empty handle standing in when
                // nothing was scheduled.
                return CollectionsKt.listOf(handle == null ? EmptyPrefetchHandle.INSTANCE : handle);
            }
        }
    }

    /**
     * Prepares an atomic write. If the target exists and no backup does, the target is renamed to
     * the backup. If a backup already exists, it is kept and the target deleted instead, so the
     * older backup is left in place. A stream on the target is then opened.
     */
    public final BackupFileStream openForWrite() throws IOException {
        // Backup file
        File curFile = (File) this.secondary;

        if (((File) this.primary).exists()) {
            if (!curFile.exists()) {
                if (!((File) this.primary).renameTo(curFile)) {
                    // A failed rename is only logged, and the write goes ahead on the original
                    // file, which then has no backup.
                    Helpers.logWarning("AtomicFile", "Couldn't rename file " + this.primary + " to backup file " + curFile);
                }
            } else {
                ((File)this.primary).delete();
            }
        }

        try {
            return new BackupFileStream((File) this.primary);
        } catch (FileNotFoundException e) {
            // Opening fails when the parent directory is missing, so the parent is created and the
            // open retried once. With no parent, or when mkdirs returns false, the first error is
            // wrapped in an IOException.
            File parent = ((File) this.primary).getParentFile();

            if (parent == null || !parent.mkdirs()) {
                throw new IOException("Couldn't create " + this.primary, e);
            }

            try {
                return new BackupFileStream((File) this.primary);
            } catch (FileNotFoundException eNew) {
                throw new IOException("Couldn't create " + this.primary, eNew);
            }
        }
    }

    /**
     * Rebuilds progress drawables. Layer drawables are copied layer by layer with each child
     * processed recursively, bitmap drawables become rounded shape drawables painted with the
     * bitmap, and any other drawable is returned unchanged.
     */
    public final Drawable create(Drawable drawable, boolean isProgress) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int count = layerDrawable.getNumberOfLayers();
            Drawable[] processedDrawables = new Drawable[count];

            for (int i = 0; i < count; i++) {
                int id = layerDrawable.getId(i);
                // A layer counts as progress when its id is the progress or secondaryProgress id,
                // so only those layers get clipped; the incoming isProgress flag is not passed
                // down.
                processedDrawables[i] = create(layerDrawable.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }

            LayerDrawable newLayerDrawable = new LayerDrawable(processedDrawables);
            // The ids, gravity, sizes and all insets are copied so the new layers sit where the
            // old ones did.
            for (int i = 0; i < count; i++) {
                newLayerDrawable.setId(i, layerDrawable.getId(i));
                newLayerDrawable.setLayerGravity(i, layerDrawable.getLayerGravity(i));
                newLayerDrawable.setLayerWidth(i, layerDrawable.getLayerWidth(i));
                newLayerDrawable.setLayerHeight(i, layerDrawable.getLayerHeight(i));
                newLayerDrawable.setLayerInsetLeft(i, layerDrawable.getLayerInsetLeft(i));
                newLayerDrawable.setLayerInsetRight(i, layerDrawable.getLayerInsetRight(i));
                newLayerDrawable.setLayerInsetTop(i, layerDrawable.getLayerInsetTop(i));
                newLayerDrawable.setLayerInsetBottom(i, layerDrawable.getLayerInsetBottom(i));
                newLayerDrawable.setLayerInsetStart(i, layerDrawable.getLayerInsetStart(i));
                newLayerDrawable.setLayerInsetEnd(i, layerDrawable.getLayerInsetEnd(i));
            }

            return newLayerDrawable;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // Keeps the first bitmap found
            if ((Bitmap) this.secondary == null) {
                this.secondary = bitmap;
            }
            if (isProgress) {
                // The eight radii give each of the four corners a 5-pixel x and y radius. The
                // shader repeats the bitmap across and clamps it vertically, and the original
                // color filter is kept.
                ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F}, null, null));
                BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
                shapeDrawable.getPaint().setShader(bitmapShader);
                shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
                // The ClipDrawable shows a left-anchored part of the width in proportion to its
                // level, so level 5000 shows half and 10000 all of it.
                return new ClipDrawable(shapeDrawable, android.view.Gravity.LEFT, ClipDrawable.HORIZONTAL);
            } else {
                ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F}, null, null));
                BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
                shapeDrawable.getPaint().setShader(bitmapShader);
                shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
                return shapeDrawable;
            }
        } else {
            return drawable;
        }
    }

    /**
     * Writes the first visible item's position into slot 0 through getStartOffset. Both branches
     * do the same, since getStartOffset itself picks grid or list data.
     */
    public final void fillMaxOffset(int[] offset) {
        switch (this.kind) {
            case 23:
                offset[0] = this.getStartOffset();
                break;
            case 0:
            default:
                offset[0] = this.getStartOffset();
        }

    }

    /**
     * Writes the last visible item's position into slot 0 through getEndOffset, the same way for
     * both kinds.
     */
    public final void fillMinOffset(int[] offset) {
        switch (this.kind) {
            case 23:
                offset[0] = this.getEndOffset();
                break;
            case 0:
            default:
                offset[0] = this.getEndOffset();
        }
    }

    /**
     * CollectionsKt.last throws when no item is visible, so callers should check hasItems first.
     */
    public final void computeMaxScroll(int[] out) {
        switch (this.kind) {
            case 23:
                GridItemInfo lastItem = (GridItemInfo) CollectionsKt.last(this.requireLayoutInfo().visibleItems);
                int lastItemOffset = AxisMeasure.mainAxisOffset(lastItem, this.requireLayoutInfo().orientation);
                int lastItemSize = AxisMeasure.mainAxisSize(lastItem, this.requireLayoutInfo().orientation);
                // This is how far the end of the last visible item, plus trailing padding, reaches
                // past the viewport end. For example, offset 900, size 200, padding 0 and viewport
                // end 1000 give 100, while a last item that ends inside the viewport gives 0.
                int maxScroll = lastItemOffset + lastItemSize + this.requireLayoutInfo().afterContentPadding - this.requireLayoutInfo().viewportEndOffset;
                out[0] = maxScroll < 0 ? 0 : maxScroll;
                break;
            case 0:
            default:
                ListItemInfo lastItemV = (ListItemInfo) CollectionsKt.last(this.requireVerticalLayoutInfo().visibleItems);
                // For list data the item end is its offset plus its size; the rest works as in the
                // grid branch.
                int lastItemOffsetV = lastItemV.offset + lastItemV.size;
                int maxScrollV = lastItemOffsetV + this.requireVerticalLayoutInfo().afterContentPadding - this.requireVerticalLayoutInfo().viewportEndOffset;
                out[0] = maxScrollV < 0 ? 0 : maxScrollV;
        }
    }

    /**
     * Returns how far the first visible item starts before the viewport start, clamped at 0.
     * Viewport start 0 and first item offset -50 give -50, reported as 50, while an offset of 20
     * gives 0. Like computeMaxScroll, it needs at least one visible item.
     */
    public final void computeMinScroll(int[] out) {
        switch (this.kind) {
            case 23:
                GridItemInfo firstItem = (GridItemInfo) CollectionsKt.first(this.requireLayoutInfo().visibleItems);
                int firstItemOffset = AxisMeasure.mainAxisOffset(firstItem, this.requireLayoutInfo().orientation);
                int minScroll = -this.requireLayoutInfo().viewportStartOffset + firstItemOffset;
                out[0] = Math.abs(minScroll > 0 ? 0 : minScroll);
                break;
            case 0:
            default:
                ListItemInfo firstItemV = (ListItemInfo) CollectionsKt.first(this.requireVerticalLayoutInfo().visibleItems);
                int minScrollV = -this.requireVerticalLayoutInfo().viewportStartOffset + firstItemV.offset;
                out[0] = Math.abs(minScrollV > 0 ? 0 : minScrollV);
        }
    }

    /**
     * Every entry of type 1 is parsed and stored in secondary, each one replacing the one before.
     * After the loop secondary holds the last type-1 entry, or null if that one failed to parse.
     * Entries of other types are skipped and leave secondary as it was.
     */
    public final void unwrapFirstItem(ArrayList<ParcelEntry> parcels) {
        for (int i = 0; i < parcels.size(); i++) {
            if (parcels.get(i).type == 1) {
                ParsedEntry parsed = null;
                try {
                    parsed = new ParsedEntry(parcels.get(i));
                } catch (EntryParseException e) {
                    // An entry that can't be read is stored as null
                }
                this.secondary = parsed;
            }
        }
    }

    @Override
    public final void purgeMarked(final SlotIdSet values) {
        // The counter is cleared first so the counts cover only this call's walk.
        ObjectIntCounter map = (ObjectIntCounter) this.secondary;
        map.clear(); // Clears the map

        LinkedSlotSet data = (LinkedSlotSet) values.slots;
        Object[] keys = data.elements;
        long[] bitSet = data.links;
        int eIndex = data.head;

        // At most 7 items are kept per content type
        while (eIndex != Integer.MAX_VALUE) {
            // Each link word stores the next element index in bits 31 to 61, and Integer.MAX_VALUE
            // there ends the walk. The next index is read before any removal, so removing the
            // current element does not break the walk.
            int nextIndex = (int) (bitSet[eIndex] >> 31 & 0x7fffffffL);
            Object wrapper = keys[eIndex];
            Object data2 = ((ItemContentFactory) this.primary).getContentType(wrapper);
            int index = map.indexOf(data2);
            // A content type not yet in the counter counts as 0.
            int val = (index >= 0) ? map.values[index] : 0;

            // Once seven slots of a type have been kept, any further slot of that type is removed
            // from the set; otherwise the type's count rises by one. For example, the eighth slot
            // with the same content type finds 7 and is removed.
            if (val == 7) {
                values.remove(wrapper);
            } else {
                map.put(val + 1, data2);
            }

            eIndex = nextIndex;
        }
    }

    @Override
    public final AppliedState apply() {
        // Delegates to the reducer in primary, passing secondary as the state to reduce.
        return ((StateReducer)this.primary).reduce(this.secondary);
    }

    /**
     * This task has no conditions: it accepts every event, is ready at once, and its cancel does
     * nothing.
     */
    @Override
    public final boolean isEnabledFor(TaskEvent event){
        return true;
    }

    @Override
    public final boolean isReady(){
        return true;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final boolean areItemsSame(Object p0, Object p1) {
        // Two items count as the same when their content types are equal under
        // VectorFactory.areEqual. primary must hold the item factory, as it does with kind 24.
        ItemContentFactory x1 = (ItemContentFactory) this.primary;
        return VectorFactory.areEqual(x1.getContentType(p0), x1.getContentType(p1));
    }

    /**
     * Returns true when the first change in secondary's change list whose id matches pointerId has
     * been consumed, or when the touch is classified as a pan. A pointer with no matching change
     * is judged by the pan check alone.
     */
    public final boolean hasOffsetAt(long pointerId) {
        CompositeData nuestroObj = (CompositeData) this.secondary;
        ArrayList changes = (ArrayList) nuestroObj.changes;
        int size = changes.size();

        PointerChange found = null;
        for (int i = 0; i < size; i++) {
            PointerChange change = (PointerChange) changes.get(i);
            if (PointerIds.same(change.id, pointerId)) {
                found = change;
                break;
            }
        }

        return (found != null ? found.consumed : false) || this.getTouchClassification() == TouchClassification.Pan;
    }

    /**
     * Uses the same flag gate as removeQueueItem. The index is sent next to the description so the
     * session can insert the item at that position.
     */
    public final void addQueueItemAt(QueueItemDescription description, int index) {
        ControllerImpl media = (ControllerImpl) this.primary;
        if ((media.controller.getFlags() & 4L) == 0L) {
            return;
        }

        Bundle extras = new Bundle();

        // Adds the media description
        extras.putParcelable("android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
                ParcelConverter.convert(description, MediaDescriptionCompat.CREATOR));

        // Adds the index
        extras.putInt("android.support.v4.media.session.command.ARGUMENT_INDEX", index);

        // Sends the command to the media controller
        media.controller.sendCommand("android.support.v4.media.session.command.ADD_QUEUE_ITEM_AT", extras, null);
    }

    /**
     * Appends obj and stores f at the matching position of the float array in secondary, which
     * requires kind 14 slots. When the array is too short it grows to the new size plus 2. For
     * example, the sixth add on a five-slot array copies it to eight slots, with the two spare
     * slots set to 0 rather than NaN.
     */
    public final void addValue(float f, Object obj) {
        ArrayList
                arrayList = (ArrayList<Object>) this.primary;
        arrayList.add(obj);
        if (((float[]) this.secondary).length < arrayList.size()) {
            this.secondary = Arrays.copyOf((float[]) this.secondary, arrayList.size() + 2);
        }
        ((float[]) this.secondary)[arrayList.size() - 1] = f;
    }

    /**
     * Drops both slots; methods that cast them afterwards get null or throw.
     */
    public final void reset() {
        this.primary = null;
        this.secondary = null;
    }

    /**
     * A classification already stored in secondary takes precedence. Only when it is None is the
     * motion event asked, and only from SDK 29 on.
     */
    public final TouchClassification getTouchClassification() {
        TouchClassification touchClassification = (TouchClassification) ((CompositeData) this.secondary).classification;

        // When the classification is already set
        if (touchClassification != TouchClassification.None) {
            return touchClassification;
        }

        CompositeData state = (CompositeData) this.secondary;
        MotionEvent event = (MotionEvent) state.motionEvent;

        // Uses the event's classification where the SDK version has it
        if (event != null && Build.VERSION.SDK_INT >= 29) {
            switch (event.getClassification()) {
                case 1:
                    return TouchClassification.Ambiguous;
                case 2:
                    return TouchClassification.DeepPress;
                case 3:
                    // Pan and pinch are mapped only from SDK 34 on and give None below it.
                    // Classification values not listed, such as 0 or 4, fall through to None.
                    return Build.VERSION.SDK_INT >= 34 ? TouchClassification.Pan : TouchClassification.None;
                case 5:
                    return Build.VERSION.SDK_INT >= 34 ? TouchClassification.Pinch : TouchClassification.None;
            }
        }

        return TouchClassification.None;
    }

    public final ClipboardManager getClipboardManager() {
        ClipboardManager clipboardManager = (ClipboardManager) this.secondary;
        // Checks whether it exists
        if (clipboardManager == null) {
            // The clipboard service is asked for only when no manager is cached; the result is
            // then kept in secondary.
            Object clip = ((Context) this.primary).getSystemService("clipboard");
            // Throws when it is null
            clip.getClass();
            clipboardManager = (ClipboardManager) clip;
            // Kept for the next calls
            this.secondary = clipboardManager;
        }

        return clipboardManager;
    }

    /**
     * Returns the snapshot of the grid or list layout data chosen by kind, and throws if primary
     * is not set.
     */
    public final LayoutSnapshot getCurrentLayoutInfo() {
        switch (this.kind) {
            case 23:
                return this.requireLayoutInfo().snapshot;
            case 0:
            default:
                return this.requireVerticalLayoutInfo().snapshot;
        }
    }

    /**
     * Looks up the extension constructor under a lock on the flag and builds an extractor with the
     * given arguments. A missing class sets the flag, and from then on every call returns null at
     * once. Any other lookup failure is rethrown wrapped and leaves the flag clear, so a later
     * call tries again. The constructor is looked up anew on each call.
     */
    public final Extractor createExtractor(Object... constructorParams) {
        AtomicBoolean loaded = (AtomicBoolean) this.secondary;
        Constructor constructor = null;

        lookup:
        {
            synchronized (loaded) {
                // Once loading the class has failed it is not tried again
                if (((AtomicBoolean)this.secondary).get()) {
                    break lookup;
                }

                try {
                    constructor = ((ExtensionLoader) this.primary).getConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean)this.secondary).set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }

        if (constructor == null) {
            return null;
        } else {
            try {
                // Errors from the constructor are wrapped in IllegalStateException, so the
                // arguments must match the constructor's parameter types.
                return (Extractor) constructor.newInstance(constructorParams);
            } catch (Exception e) {
                throw new IllegalStateException("Unexpected error creating extractor", e);
            }
        }
    }


    /**
     * Returns the viewport length along the scroll axis: the low half of the packed size when
     * vertical and the high half otherwise. A packed size of 1080 high and 1920 low gives 1920
     * when vertical and 1080 when horizontal.
     */
    public final int getCurrentOffset() {
        switch (this.kind) {
            case 23:
                GridLayoutInfo gridInfo = this.requireLayoutInfo();
                boolean vertical = gridInfo.orientation == ScrollAxis.Vertical;
                // The size comes packed: width in the high 32 bits, height in the low ones
                long packedSize = gridInfo.viewportSize();
                return vertical ? (int)(packedSize & 4294967295L) : (int)(packedSize >> 32);
            case 0:
            default:
                ListLayoutInfo listInfo = this.requireVerticalLayoutInfo();
                return listInfo.orientation == ScrollAxis.Vertical ? (int)(listInfo.viewportSize() & 4294967295L) : (int)(listInfo.viewportSize() >> 32);
        }
    }

    /**
     * For grid data this is the row of the last visible item when vertical and its column
     * otherwise; for list data it is the item's index. It throws when nothing is visible.
     */
    public final int getEndOffset() {
        switch (this.kind) {
            case 23:
                GridItemInfo lastItem = (GridItemInfo) CollectionsKt.last(this.requireLayoutInfo().visibleItems);
                return this.requireLayoutInfo().orientation == ScrollAxis.Vertical ? lastItem.row : lastItem.column;
            case 0:
            default:
                return ((ListItemInfo) CollectionsKt.last(this.requireVerticalLayoutInfo().visibleItems)).index;
        }
    }

    /**
     * For grid data this is the row of the first visible item when vertical and its column
     * otherwise; for list data it is the item's index. It throws when nothing is visible.
     */
    public final int getStartOffset() {
        switch (this.kind) {
            case 23:
                GridItemInfo firstItem = (GridItemInfo) CollectionsKt.first(this.requireLayoutInfo().visibleItems);
                return this.requireLayoutInfo().orientation == ScrollAxis.Vertical ? firstItem.row : firstItem.column;
            case 0:
            default:
                return ((ListItemInfo) CollectionsKt.first(this.requireVerticalLayoutInfo().visibleItems)).index;
        }
    }

    @Override
    public final SourceHandle createDataSourceFactory() {
        // Each call pairs the context from primary with a fresh factory from the source in
        // secondary; nothing is cached.
        return new ContextSourceHandle((Context) this.primary, ((SourceFactory)this.secondary).createDataSourceFactory());
    }

    /**
     * Returns true when at least one item is visible in the layout data for this kind. The offset
     * and scroll methods need a first or last item, so this check belongs before them.
     */
    public final boolean hasItems() {
        boolean hasItems;
        boolean empty;
        // kind tells which kind of layout information this is
        switch (this.kind) {
            case 23:
                empty = this.requireLayoutInfo().visibleItems.isEmpty();
                hasItems = !empty;
                return hasItems;
            case 0:
            default:

                hasItems = this.requireVerticalLayoutInfo().visibleItems.isEmpty();
                hasItems = !hasItems;
                return hasItems;
        }

    }

    /**
     * The lazy value is computed on the first call and reused afterwards; this requires the view
     * constructor.
     */
    public final InputMethodManager getInputMethodManager() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                ((Lazy) this.secondary).getValue()
                ;
        return inputMethodManager;
    }

    /**
     * Returns primary as list layout data, or throws an uninitialized error naming layoutInfo when
     * primary is null.
     */
    public final ListLayoutInfo requireVerticalLayoutInfo() {
        ListLayoutInfo layoutInfo = (ListLayoutInfo) this.primary;
        if (layoutInfo != null) {
            return layoutInfo;
        } else {
            VectorFactory.throwUninitialized("layoutInfo");
            throw null;
        }
    }

    /**
     * This is the grid counterpart of requireVerticalLayoutInfo, used by the kind 23 branches.
     */
    public final GridLayoutInfo requireLayoutInfo() {
        GridLayoutInfo layoutInfo = (GridLayoutInfo) this.primary;
        if (layoutInfo != null) {
            return layoutInfo;
        } else {
            VectorFactory.throwUninitialized("layoutInfo");
            throw null;
        }
    }

    // Returns an unmodifiable copy of the map, made once
    public final synchronized Map asMap() {

        // After the first call, later changes to primary are not seen by callers. synchronized
        // keeps two threads from each building their own copy.
        Map cachedMap = (Map) this.secondary;
        if (cachedMap == null) {
            Map map = new HashMap((HashMap<String, Object>) this.primary);
            cachedMap = Collections.unmodifiableMap(map);
            this.secondary = cachedMap;
        }

        return cachedMap;

    }

    /**
     * Returns the itemSpacing of the grid or list layout data chosen by kind.
     */
    public final int getViewportSize() {
        switch (this.kind) {
            case 23:
                return this.requireLayoutInfo().itemSpacing;

            // Default case
            case 0:
            default:
                return this.requireVerticalLayoutInfo().itemSpacing;

        }
    }

    public final ValueBox getTransportControls() {
        // The transport controls are fetched from the framework controller on each call and
        // wrapped, with the V29 wrapper from SDK 29 on; both wrappers use tag 18.
        MediaController.TransportControls playbackState = ((ControllerImpl) this.primary).controller.getTransportControls();

        if (Build.VERSION.SDK_INT >= 29) {
            return new ValueBoxV29(playbackState, (byte) 18);
        } else {
            return new ValueBox(playbackState, (byte) 18);
        }
    }

    public final VolumeInfo getPlaybackInfo() {
        // Returns null when the controller has no playback info. Otherwise each field is copied
        // into a VolumeInfo, with the audio attributes wrapped.
        MediaController.PlaybackInfo playbackInfo = ((ControllerImpl) this.primary).controller.getPlaybackInfo();
        String volumeControlId = null;
        if (playbackInfo != null) {
            // The volume control id exists only from API 30
            return new VolumeInfo(playbackInfo.getPlaybackType(), AudioAttributesWrapper.wrap(playbackInfo.getAudioAttributes()),
                    playbackInfo.getVolumeControl(), playbackInfo.getMaxVolume(), playbackInfo.getCurrentVolume(),
                    Build.VERSION.SDK_INT >= 30 ? playbackInfo.getVolumeControlId() : volumeControlId);
        }
        return null;
    }

    public final PlaybackStateWrapper getPlaybackState() {
        ControllerImpl media = (ControllerImpl) this.primary;
        // The binder path is tried first. A dead binder or a security exception is logged, and the
        // code then falls through to the framework controller.
        SessionBinder binder = media.sessionHolder.getBinder();
        if (binder != null) {
            try {
                return binder.getPlaybackState();
            } catch (RemoteException | SecurityException e) {
                Helpers.logError("MediaControllerCompat", "Dead object in getPlaybackState.", e);
            }
        }
        // Without a remote session the system controller's state is used
        PlaybackState playbackState = media.controller.getPlaybackState();
        // A null framework state gives null rather than an empty wrapper.
        return playbackState != null ? PlaybackStateWrapper.fromState(playbackState) : null;
    }


}
