package unnamed

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.velsatec.voci.work.RefreshWorker
import java.util.concurrent.TimeUnit

open class RefreshWorkerCompanion {
    companion object {
        /** Refreshes every show now and then every interval hours; a new call replaces the schedule. */
        @JvmStatic
        fun schedule(context: Context, interval: Int) {
            val request = PeriodicWorkRequest.Builder(RefreshWorker::class.java, interval.toLong(), TimeUnit.HOURS).build()
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("refresh", ExistingPeriodicWorkPolicy.UPDATE, request)
        }
    }
}
