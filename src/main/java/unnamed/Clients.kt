package unnamed

/** The shared HTTP client (with the disk cache) that VociApp.onCreate builds. */
val client: HttpClient get() = Singletons.httpClient

/** The shared client for audio downloads and streaming: no cache, longer timeouts. */
val mediaClient: HttpClient get() = Singletons.mediaClient
