package unnamed

import androidx.datastore.preferences.core.Preferences

/** One read of the settings file; a key never written takes its default. */
class AppSettings(preferences: Preferences) {
    /** Hours between background refreshes. */
    @JvmField val refreshInterval: Int = preferences[PropertyKeys.REFRESH_INTERVAL] ?: 6
    @JvmField val string: String? = preferences[PropertyKeys.STRING_KEY]
    @JvmField val intValue: Int = preferences[PropertyKeys.INT_KEY] ?: 0
    @JvmField val floatValue: Float = preferences[PropertyKeys.FLOAT_KEY] ?: 0f
    @JvmField val text: String? = preferences[PropertyKeys.TEXT_KEY]
    @JvmField val state: Int = preferences[PropertyKeys.STATE_KEY] ?: 0
}
