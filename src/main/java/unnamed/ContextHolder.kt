package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** The preferences that one settings edit changes, as PodcastQueryTask's preference cases see them. */
class ContextHolder(@JvmField val preferences: MutablePreferences) {
    /** A null value removes the key. */
    operator fun <T> set(key: Preferences.Key<T>, value: T?) {
        if (value == null) preferences.remove(key) else preferences[key] = value
    }
}
