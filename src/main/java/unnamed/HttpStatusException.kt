package unnamed

import java.io.IOException

/** A response whose status is not a success. */
class HttpStatusException(val code: Int) : IOException("HTTP $code")
