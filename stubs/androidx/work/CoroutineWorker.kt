// Stand-in for androidx.work.CoroutineWorker: a worker whose work is a suspend function; foreground info is posted as a notification.
package androidx.work

import android.app.NotificationManager
import android.content.Context

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): Result

    suspend fun setForeground(foregroundInfo: ForegroundInfo) {
        foregroundId = foregroundInfo.notificationId
        applicationContext.getSystemService(NotificationManager::class.java)!!
            .notify(foregroundInfo.notificationId, foregroundInfo.notification)
    }
}
