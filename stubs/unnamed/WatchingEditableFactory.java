// Stands in for AndroidX emoji2's EmojiEditableFactory: one shared editable factory for every watched EditText.
package unnamed;

import android.text.Editable;

public final class WatchingEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile WatchingEditableFactory instance;
    public static Class<?> changeWatcherClass;
}
