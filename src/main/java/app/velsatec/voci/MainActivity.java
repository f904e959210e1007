/*
 * Runs the app's activity. On create it sets the JVM default locale from the resources, applies
 * edge-to-edge bar styling through an implementation picked by API level, records the launch
 * intent, and installs the compose content. The intentRouter cell passes intents to the composed
 * content. onCreate fills it only on a fresh start, and onNewIntent offers a later intent with
 * compareAndSet against null. onStart connects the shared player connection from the app graph.
 * onStop cancels its connect job, detaches the listener, releases the controller future and clears
 * both references, so each start is matched by a teardown.
 */
package app.velsatec.voci;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Locale;

import unnamed.AppGraph;
import unnamed.BarStyle;
import unnamed.CompatActivityBase;
import unnamed.CompatContextListener;
import unnamed.CompatStateProvider;
import unnamed.ComposableBlock;
import unnamed.ComposeHostView;
import unnamed.ContentViewDefaults;
import unnamed.ControllerFuture;
import unnamed.DarkModeCheck;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeApplier;
import unnamed.EdgeToEdgeBase;
import unnamed.Globals;
import unnamed.InsetsWatcherView;
import unnamed.JobHandle;
import unnamed.LifecycleOwners;
import unnamed.MainActivityCompanion;
import unnamed.MainContent;
import unnamed.PlayerConnection;
import unnamed.PlayerController;
import unnamed.SavedStateOwners;
import unnamed.StateCell;
import unnamed.StateCells;
import unnamed.StateRegistry;
import unnamed.ViewModelStoreOwners;

public final class MainActivity extends CompatActivityBase {
    public static final MainActivityCompanion Companion = new MainActivityCompanion();
    /**
     * Pending intent for the composed UI; it starts null.
     */
    public final StateCell intentRouter;

    /**
     * Both registrations run in the constructor, so they exist before onCreate is called.
     */
    public MainActivity() {
        ((StateRegistry) this.savedStateController.registry).registerProvider("androidx:appcompat", new CompatStateProvider(this));
        addContextListener(new CompatContextListener(this));
        this.intentRouter = StateCells.create(null);
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Uses the first locale in the resource configuration, so Locale-dependent formatting
        // elsewhere matches the app's resources.
        Locale.setDefault(getResources().getConfiguration().getLocales().get(0));

        // Edge-to-edge: transparent status bar, scrimmed navigation bar.
        DarkModeCheck statusDarkCheck = new DarkModeCheck((byte) 26);
        BarStyle statusBarStyle = new BarStyle(0, 0, statusDarkCheck);
        DarkModeCheck navigationDarkCheck = new DarkModeCheck((byte) 26);
        // The status style passes zero for both colour values, while the navigation style passes
        // two non-zero packed colour ints; each style gets its own DarkModeCheck instance.
        BarStyle navigationBarStyle = new BarStyle(-419430401, -2145707237, navigationDarkCheck);
        View decorView = getWindow().getDecorView();
        // The implementation for this API level is picked once and shared.
        EdgeToEdgeBase edgeToEdge = Globals.edgeToEdge;
        // Null only on the first onCreate in the process. The chain picks the highest matching
        // branch: SDK 31 gets EdgeToEdgeApi30 (at least 30, below 35), and SDK 27 falls to
        // EdgeToEdgeBase.
        if (edgeToEdge == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                edgeToEdge = new EdgeToEdgeApi35();
            } else if (sdk >= 30) {
                edgeToEdge = new EdgeToEdgeApi30();
            } else if (sdk >= 29) {
                edgeToEdge = new EdgeToEdgeApi29();
            } else if (sdk >= 28) {
                edgeToEdge = new EdgeToEdgeApi28();
            } else {
                edgeToEdge = new EdgeToEdgeBase();
            }
            Globals.edgeToEdge = edgeToEdge;
        }
        EdgeToEdgeApplier applier = new EdgeToEdgeApplier(edgeToEdge, statusBarStyle, navigationBarStyle, this, decorView, (byte) 0);
        // Add the hidden insets watcher view only if the decor view has none yet.
        ViewGroup group = (ViewGroup) decorView;
        // Scans the decor children for one tagged with an EdgeToEdgeBase, so repeated onCreate
        // calls on the same decor view add at most one watcher.
        int i = 0;
        while (true) {
            if (i >= group.getChildCount()) {
                Context context = group.getContext();
                // Reached only when no tagged child exists. The view is GONE (8) and does not
                // draw; its tag is what the scan above looks for.
                View view = new InsetsWatcherView(applier, context);
                view.setTag(edgeToEdge);
                view.setVisibility(8);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            int next = i + 1;
            View childAt = group.getChildAt(i);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof EdgeToEdgeBase) {
                break;
            }
            i = next;
        }
        // The applier also runs once directly here, so the bar styles take effect now rather than
        // only when the watcher reacts.
        applier.run();
        Window window = getWindow();
        edgeToEdge.applyWindow(window);

        // A non-null bundle means the activity is being recreated, so the launch intent is not
        // pushed into the router a second time.
        if (bundle == null) {
            this.intentRouter.setValue(getIntent());
        }

        MainContent content = new MainContent(this, (byte) 0);
        ComposableBlock block = new ComposableBlock(-291317808, true, content);
        ViewGroup.LayoutParams layoutParams = ContentViewDefaults.layoutParams;
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView hostView;
        // Reusing an existing host only swaps its content and returns early, which skips the owner
        // tagging and setContentView below.
        if (existing instanceof ComposeHostView) {
            hostView = (ComposeHostView) existing;
        } else {
            hostView = null;
        }
        if (hostView != null) {
            hostView.setParentCompositionContext(null);
            hostView.setContent(block);
            return;
        }
        ComposeHostView newView = new ComposeHostView(this);
        newView.setParentCompositionContext(null);
        newView.setContent(block);
        View rootView = getWindow().getDecorView();
        // Each view-tree owner tag is set only where none is found, so owners already present on
        // the decor view are kept.
        if (LifecycleOwners.find(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreOwners.find(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwners.find(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(newView, ContentViewDefaults.layoutParams);
    }

    @Override // android.app.Activity
    public final void onNewIntent(Intent intent) {
        // Throws NullPointerException on a null intent before anything else runs.
        intent.getClass();
        super.onNewIntent(intent);
        this.intentRouter.compareAndSet(null, intent);
    }

    @Override // android.app.Activity
    public final void onStart() {
        super.onStart();
        // Runs on every start; onStop undoes it.
        AppGraph.from(this).playerConnection.getValue().connect();
    }

    @Override // android.app.Activity
    public final void onStop() {
        // Tear down the player connection before stopping.
        PlayerConnection connection = AppGraph.from(this).playerConnection.getValue();
        JobHandle job = connection.connectJob;
        // Each teardown step is skipped when its field was never set, for example when stop comes
        // before the connection finished.
        if (job != null) {
            job.cancel(null);
        }
        PlayerController controller = connection.controller;
        if (controller != null) {
            controller.removeListener(connection.listener);
        }
        ControllerFuture future = connection.controllerFuture;
        if (future != null) {
            PlayerController.releaseFuture(future);
        }
        // Both references are cleared before super.onStop, so the next onStart starts from an
        // emptied connection.
        connection.controllerFuture = null;
        connection.controller = null;
        super.onStop();
    }
}
