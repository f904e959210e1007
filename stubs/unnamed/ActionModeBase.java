// Stands in for AppCompat's ActionMode, which mirrors the platform's ActionMode.
package unnamed;

public abstract class ActionModeBase extends android.view.ActionMode {
}
