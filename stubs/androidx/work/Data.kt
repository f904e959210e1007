// Stand-in for androidx.work.Data: the key/value input handed to a worker.
package androidx.work

class Data private constructor(private val values: Map<String, Any?>) {
    fun getString(key: String): String? = values[key] as? String

    class Builder {
        private val values = HashMap<String, Any?>()
        fun putString(key: String, value: String?): Builder = apply { values[key] = value }
        fun build() = Data(HashMap(values))
    }

    companion object {
        @JvmField val EMPTY = Data(emptyMap())
    }
}

class WorkerParameters(val inputData: Data)
