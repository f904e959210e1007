// Stands in for Coil's OkHttp network fetcher, its factory and its disk cache entries.
package unnamed

import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Headers
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.buffer

/** Hands out the HTTP client, made on first use. */
class CallFactoryAdapter(supplier: () -> Call.Factory, tag: Byte) : () -> Call.Factory {
    private val factory by lazy(supplier)

    override fun invoke(): Call.Factory = factory
}

class NetworkFetcherFactory(private val callFactory: () -> Call.Factory) {
    fun create(data: ImageUri, loader: ImageLoaderHandle): NetworkImageFetcher? =
        if (data.scheme == "http" || data.scheme == "https") NetworkImageFetcher(data.value, callFactory, loader.diskCache) else null
}

class NetworkResponse(@JvmField val code: Int, @JvmField val headers: Headers, @JvmField val body: ResponseBody? = null)

fun Headers.contentType(): String? = get("Content-Type")

fun ResponseBody.readBuffer(): Buffer = Buffer().also { it.writeAll(source()) }

/** One cached image: its response head in [metadata], its body in [data]. */
class DiskCacheSnapshot(dir: Path, key: String) {
    val metadata: Path = dir / "$key.0"
    val data: Path = dir / "$key.1"
}

/** Image bytes, either read already ([buffer]) or in [file]. */
class SourceImageSource(private val buffer: BufferedSource?, private val fileSystem: FileSystem, private val file: Path?) {
    fun source(): BufferedSource = buffer ?: fileSystem.source(file!!).buffer()
}

class SourceResult(@JvmField val source: SourceImageSource, @JvmField val mimeType: String?, @JvmField val dataSource: DataSource)

enum class DataSource { DISK, NETWORK }

class NetworkImageFetcher(
    @JvmField val url: String,
    private val callFactory: () -> Call.Factory,
    private val diskCache: kotlin.Lazy<File?>,
) {
    private val key = url.encodeUtf8().sha256().hex()

    fun fileSystem(): FileSystem = FileSystem.SYSTEM

    /** The cached copy when there is one, else the network response (stored in the disk cache). */
    suspend fun fetch(): SourceResult? = withContext(Dispatchers.IO) {
        val snapshot = Ref.ObjectRef<DiskCacheSnapshot?>()
        val cacheResponse = Ref.ObjectRef<NetworkResponse?>()
        snapshot.element = diskCache.value?.let { DiskCacheSnapshot(it.toOkioPath(), key) }?.takeIf { fileSystem().exists(it.data) }
        snapshot.element?.let { cached ->
            cacheResponse.element = readCachedResponse(cached)
            cacheResponse.element?.let { return@withContext SourceResult(toImageSource(cached), mimeType(url, it.headers.contentType()), DataSource.DISK) }
        }
        callFactory().newCall(Request.Builder().url(url).build()).execute().use {
            networkResponseHandler(snapshot, cacheResponse)(NetworkResponse(it.code, it.headers, it.body))
        }
    }

    /** Stores a successful response's head and body; null when there is no cache or nothing to store. */
    fun writeToDiskCache(snapshot: DiskCacheSnapshot?, cacheResponse: NetworkResponse?, response: NetworkResponse): DiskCacheSnapshot? {
        val dir = diskCache.value?.toOkioPath() ?: return null
        val body = response.body
        if (response.code !in 200..299 || body == null) return null
        val entry = snapshot ?: DiskCacheSnapshot(dir, key)
        val fs = fileSystem()
        fs.createDirectories(dir)
        fs.write(entry.metadata) {
            writeUtf8("${response.code}\n")
            for ((name, value) in response.headers) writeUtf8("$name: $value\n")
        }
        // The body goes to a temporary file first, so a broken download leaves no entry behind.
        val temp = dir / "$key.tmp"
        fs.write(temp) { writeAll(body.source()) }
        fs.atomicMove(temp, entry.data)
        return entry
    }

    fun readCachedResponse(snapshot: DiskCacheSnapshot): NetworkResponse? {
        if (!fileSystem().exists(snapshot.metadata)) return null
        val lines = fileSystem().read(snapshot.metadata) { readUtf8() }.lines().filter { it.isNotEmpty() }
        val headers = Headers.Builder()
        lines.drop(1).forEach { headers.add(it) }
        return NetworkResponse(lines.first().toInt(), headers.build())
    }

    /** Fails on an HTTP error status. */
    fun finishResponse(response: NetworkResponse) {
        if (response.code !in 200..299) throw IOException("HTTP ${response.code}")
    }

    fun toImageSource(snapshot: DiskCacheSnapshot) = SourceImageSource(null, fileSystem(), snapshot.data)

    fun mimeType(url: String, contentType: String?): String? =
        contentType?.substringBefore(';')?.trim()
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
}
