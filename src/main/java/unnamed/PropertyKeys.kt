/*
 * Typed DataStore keys, each fixing a setting's name and value type. ScopeHelper writes
 * STRING_KEY, INT_KEY and STATE_KEY; REFRESH_INTERVAL holds an Int.
 */
package unnamed

import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of the settings file. */
object PropertyKeys {
    /** Hours between background refreshes. */
    @JvmField val REFRESH_INTERVAL = intPreferencesKey("refresh_interval")
    @JvmField val STRING_KEY = stringPreferencesKey("string")
    @JvmField val INT_KEY = intPreferencesKey("int")
    @JvmField val FLOAT_KEY = floatPreferencesKey("float")
    @JvmField val TEXT_KEY = stringPreferencesKey("text")
    @JvmField val STATE_KEY = intPreferencesKey("state")
}
