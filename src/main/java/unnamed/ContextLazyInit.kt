package unnamed

import android.content.Context
import java.io.File

/** The image disk cache: "image_cache" under the app cache directory. */
class ContextLazyInit(private val context: Context, tag: Byte) : () -> File? {
    override fun invoke(): File? = File(context.cacheDir, "image_cache")
}
