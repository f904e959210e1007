package unnamed

import okhttp3.Call

/** Images load through the shared HTTP client that VociApp.onCreate builds. */
class HttpClientSupplier(tag: Byte) : () -> Call.Factory {
    override fun invoke(): Call.Factory = Singletons.httpClient!!
}
