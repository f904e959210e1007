// Stand-in for androidx.work's OneTimeWorkRequest and PeriodicWorkRequest: which worker to run, its input and its period.
package androidx.work

import java.util.concurrent.TimeUnit

open class WorkRequest internal constructor(
    internal val workerClass: Class<out ListenableWorker>,
    internal val inputData: Data,
    /** Zero for one-off work. */
    internal val intervalMillis: Long,
)

class OneTimeWorkRequest private constructor(workerClass: Class<out ListenableWorker>, inputData: Data) :
    WorkRequest(workerClass, inputData, 0L) {
    class Builder(private val workerClass: Class<out ListenableWorker>) {
        private var inputData = Data.EMPTY
        fun setInputData(inputData: Data): Builder = apply { this.inputData = inputData }
        fun build() = OneTimeWorkRequest(workerClass, inputData)
    }
}

class PeriodicWorkRequest private constructor(workerClass: Class<out ListenableWorker>, intervalMillis: Long) :
    WorkRequest(workerClass, Data.EMPTY, intervalMillis) {
    class Builder(private val workerClass: Class<out ListenableWorker>, repeatInterval: Long, repeatIntervalTimeUnit: TimeUnit) {
        private val intervalMillis = repeatIntervalTimeUnit.toMillis(repeatInterval)
        fun build() = PeriodicWorkRequest(workerClass, intervalMillis)
    }
}

/** UPDATE: the new request replaces the schedule of work enqueued under the same name. */
enum class ExistingPeriodicWorkPolicy { UPDATE }

/** KEEP: a new request is dropped while work of the same name has not finished. */
enum class ExistingWorkPolicy { KEEP }
