/*
 * Turns the results of repository.purgeExpired into one new-episodes notification. Each result
 * that has items is matched to its stored podcast, and each show with notifyNew adds one "show:
 * episode" line per item. The lines are joined by newlines into the notification's text.
 */
package app.velsatec.voci.work

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.velsatec.voci.R
import unnamed.AppGraph
import unnamed.RefreshWorkerCompanion

/** Refreshes every show, then posts one notification for the new episodes of shows that want one. */
class RefreshWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val container = AppGraph.from(applicationContext)
        val lines = ArrayList<String>()
        for (result in container.repository.purgeExpired()) {
            if (result.items.isEmpty()) continue
            // A result whose podcast row no longer exists is skipped.
            val podcast = container.database.podcastDao().findById(result.podcastId) ?: continue
            if (podcast.notifyNew) result.items.mapTo(lines) { "${podcast.title}: ${it.title}" }
        }
        // With no lines, nothing is posted and the work still succeeds.
        if (lines.isNotEmpty()) {
            val text = lines.joinToString("\n")
            val notification = Notification.Builder(applicationContext, "new_episodes")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(applicationContext.getString(R.string.channel_new))
                .setContentText(text)
                .setStyle(Notification.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .build()
            // The fixed id 2 makes each run's notification replace the previous one instead of
            // adding another.
            applicationContext.getSystemService(NotificationManager::class.java)!!.notify(NOTIFICATION_ID, notification)
        }
        return Result.success()
    }

    companion object : RefreshWorkerCompanion() {
        private const val NOTIFICATION_ID = 2
    }
}
