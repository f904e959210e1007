// Stands in for Coil's ImageLoader and Uri: loads an image URL through the fetcher factories into an ImageView.
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ImageUri(@JvmField val value: String) {
    val scheme: String get() = value.substringBefore(':', "").lowercase()
}

class ImageLoaderHandle(
    private val context: Context,
    private val components: LoaderComponents,
    @JvmField val diskCache: kotlin.Lazy<File?>,
    private val extras: Map<ExtraKey, Any>,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val main = Handler(Looper.getMainLooper())

    /** Fetches [url] from the disk cache or the network; null when no fetcher takes it. */
    suspend fun execute(url: String): SourceResult? {
        val data = ImageUri(url)
        return components.fetcherFactories.firstNotNullOfOrNull { it.create(data, this) }?.fetch()
    }

    /** Loads [url] into [target] on the main thread; on failure [target] keeps what it shows. */
    fun enqueue(url: String, target: ImageView): Job = scope.launch {
        val bitmap = runCatching {
            execute(url)?.source?.source()?.use { BitmapFactory.decodeStream(it.inputStream()) }
        }.getOrNull() ?: return@launch
        main.post {
            target.setImageBitmap(bitmap)
            (extras[RequestOptionKeys.KEY] as? DurationOption)?.let {
                target.alpha = 0f
                target.animate().alpha(1f).setDuration(it.durationMillis.toLong())
            }
        }
    }

    companion object {
        private var instance: ImageLoaderHandle? = null

        /** The loader that the application (an [ImageLoaderProvider]) creates, once per application. */
        @JvmStatic
        @Synchronized
        fun get(context: Context): ImageLoaderHandle {
            val app = context.applicationContext
            return instance?.takeIf { it.context === app }
                ?: (app as ImageLoaderProvider).createImageLoader(app).also { instance = it }
        }

        @JvmStatic
        fun load(url: String, target: ImageView): Job = get(target.context).enqueue(url, target)
    }
}
