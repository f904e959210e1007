package unnamed

/** One show as exportOpml writes it. */
data class OpmlOutline(val title: String, val xmlUrl: String, val htmlUrl: String?)

object XmlEscaper {
    /** Escapes the five characters that XML text and attribute values cannot hold as they are. */
    fun escape(text: String): String = buildString {
        for (ch in text) {
            when (ch) {
                '&' -> append("&amp;")
                '<' -> append("&lt;")
                '>' -> append("&gt;")
                '"' -> append("&quot;")
                '\'' -> append("&apos;")
                else -> append(ch)
            }
        }
    }
}
