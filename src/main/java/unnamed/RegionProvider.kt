package unnamed

import java.util.Locale

/** A part of the device locale sent with searches. */
fun interface RegionProvider {
    fun get(): String

    companion object {
        @JvmField
        val COUNTRY = RegionProvider { Locale.getDefault().country }

        @JvmField
        val LANGUAGE = RegionProvider { Locale.getDefault().language }
    }
}
