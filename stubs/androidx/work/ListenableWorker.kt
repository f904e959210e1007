// Stand-in for androidx.work.ListenableWorker: the worker base that the in-process WorkManager starts and stops.
package androidx.work

import android.content.Context

abstract class ListenableWorker(val applicationContext: Context, private val params: WorkerParameters) {
    val inputData: Data get() = params.inputData

    @Volatile
    var isStopped = false
        internal set

    /** Notification id of the foreground info set by this run, removed when the run ends. */
    internal var foregroundId: Int? = null

    sealed class Result {
        object Success : Result()
        object Failure : Result()

        companion object {
            @JvmStatic fun success(): Result = Success
            @JvmStatic fun failure(): Result = Failure
        }
    }
}
