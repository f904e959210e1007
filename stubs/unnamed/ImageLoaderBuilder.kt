// Stands in for Coil's ImageLoader.Builder, ComponentRegistry, Extras and the singleton loader factory.
package unnamed

import android.content.Context
import java.io.File
import kotlin.reflect.KClass

/** Implemented by the Application that supplies the process-wide [ImageLoaderHandle]. */
interface ImageLoaderProvider {
    fun createImageLoader(context: Context): ImageLoaderHandle
}

class ImageLoaderBuilder(private val context: Context) {
    lateinit var components: LoaderComponents
    /** The disk cache directory, made on first use. */
    @JvmField var lazyCache: kotlin.Lazy<File?> = lazyOf(null)
    @JvmField val extras = ExtrasBuilder()

    fun build() = ImageLoaderHandle(context.applicationContext, components, lazyCache, extras.entries.toMap())
}

/** Interceptors, mappers, keyers, fetcher factories and decoders; only fetcher factories are used. */
class LoaderComponents(
    interceptors: List<Any?>,
    mappers: List<Any?>,
    keyers: List<Any?>,
    @JvmField val fetcherFactories: List<TypedFactory>,
    decoders: List<Any?>,
)

object ListSnapshots {
    @JvmStatic
    fun <T> copy(list: List<T>): List<T> = list.toList()
}

/** A fetcher factory for data of one type. */
class TypedFactory(private val factory: NetworkFetcherFactory, private val type: KClass<*>, tag: Byte) {
    fun create(data: Any, loader: ImageLoaderHandle): NetworkImageFetcher? =
        if (type.java.isInstance(data)) factory.create(data as ImageUri, loader) else null
}

class ExtrasBuilder {
    @JvmField val entries = HashMap<ExtraKey, Any>()
}

class ExtraKey

object ImageOptionKeys {
    /** The crossfade option, as an image request names it. */
    @JvmField val KEY: ExtraKey = RequestOptionKeys.KEY
}

object RequestOptionKeys {
    /** The crossfade option: a [DurationOption]. */
    @JvmField val KEY = ExtraKey()
}

/** Crossfade of a loaded image over [durationMillis]. */
class DurationOption(@JvmField val durationMillis: Int)
