package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** The settings file (DataStore preferences); [current] holds the latest settings. */
class SettingsRepository(file: File, private val scope: CoroutineScope) {
    private val dataStore = PreferenceDataStoreFactory.create(scope = scope) { file }

    // Read once at start, so the first caller already sees the stored values.
    private val state = MutableStateFlow(runBlocking { AppSettings(dataStore.data.first()) })

    @JvmField val current: StateFlow<AppSettings> = state

    fun setRefreshInterval(hours: Int) = update { it[PropertyKeys.REFRESH_INTERVAL] = hours }

    /** Runs PodcastQueryTask's preference case of that type with the argument. */
    fun edit(argument: String?, type: Byte) = update { PodcastQueryTask(argument, type).invoke(ContextHolder(it)) }

    /** Writes in the background; the returned job ends once the file and current hold the change. */
    private fun update(change: (MutablePreferences) -> Unit): Job = scope.launch {
        state.value = AppSettings(dataStore.edit { change(it) })
    }
}
