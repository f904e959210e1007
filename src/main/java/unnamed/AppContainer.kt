package unnamed

import android.content.Context
import app.velsatec.voci.data.db.VociDatabase
import app.velsatec.voci.data.db.VociDatabase_Impl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** What the app's parts share: one per process, built in VociApp.onCreate. */
class AppContainer(context: Context) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField val database: VociDatabase = VociDatabase_Impl().apply { open(context, "voci.db") }
    /** The library's choices (episode filter) that the repository follows. */
    @JvmField val registry = HandlerRegistry()
    @JvmField val repository = PodcastRepository(database, registry)
    @JvmField val searchRepository = PodcastSearchRepository(RegionProvider.COUNTRY, RegionProvider.LANGUAGE)
    @JvmField val settings = SettingsRepository(File(context.filesDir, "datastore/settings.preferences_pb"), scope)
    @JvmField val playerConnection = lazy { PlayerConnection(context) }
}
