package unnamed

/** The edits PodcastQueryTask's preference cases make. */
object ScopeHelper {
    @JvmStatic
    fun setString(preferences: ContextHolder, value: String?) {
        preferences[PropertyKeys.STRING_KEY] = value
    }

    @JvmStatic
    fun setInt(preferences: ContextHolder, value: Int) {
        preferences[PropertyKeys.INT_KEY] = value
    }

    @JvmStatic
    fun setState(preferences: ContextHolder, state: Int) {
        preferences[PropertyKeys.STATE_KEY] = state
    }

    /** Clears the stored string when it equals value. */
    @JvmStatic
    fun removeString(preferences: ContextHolder, value: String?) {
        if (preferences.preferences[PropertyKeys.STRING_KEY] == value) preferences[PropertyKeys.STRING_KEY] = null
    }
}
