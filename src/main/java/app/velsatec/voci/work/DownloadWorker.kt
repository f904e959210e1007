/*
 * Runs one episode download as background work. enqueue schedules it under a name built from the
 * episode id, and doWork reads that id back, loads the episode row and passes it to
 * DownloadFileCoroutine along with a part file and a final file under filesDir/downloads.
 * createForegroundInfo builds the ongoing progress notification. The same id names both files, the
 * unique work and the notification.
 */
package app.velsatec.voci.work

import android.app.Notification
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.velsatec.voci.R
import java.io.File
import unnamed.AppGraph
import unnamed.DownloadFileCoroutine

/** Downloads one episode into the app's files, showing its progress on the `downloads` channel. */
class DownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // Missing input, or an episode with no stored row, returns failure at once, so WorkManager
        // does not retry it.
        val episodeId = inputData.getString(KEY_EPISODE_ID) ?: return Result.failure()
        val dao = AppGraph.from(applicationContext).database.episodeDao()
        val episode = dao.findByUrl(episodeId) ?: return Result.failure()
        val dir = File(applicationContext.filesDir, "downloads").apply { mkdirs() }
        // The part file is the id plus ".part", next to the final file, which is named by the id
        // alone.
        val partFile = File(dir, "$episodeId.part")
        return try {
            DownloadFileCoroutine(dao, episodeId, partFile, episode, File(dir, episodeId), this)()
            Result.success()
        } catch (e: Exception) {
            // The part file stays for a later resume; the row stops showing as downloading.
            dao.updateStatus(episodeId, 0, partFile.length(), null)
            Result.failure()
        }
    }

    /** An unknown total (-1) shows an indeterminate bar. */
    fun createForegroundInfo(downloaded: Long, total: Long, title: String): ForegroundInfo {
        val notification = Notification.Builder(applicationContext, "downloads")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setOngoing(true)
            .setProgress(100, if (total > 0) (downloaded * 100 / total).toInt() else 0, total <= 0)
            .build()
        return ForegroundInfo(inputData.getString(KEY_EPISODE_ID).hashCode(), notification)
    }

    companion object {
        private const val KEY_EPISODE_ID = "episodeId"

        /** Starts downloading the episode unless its download is already running. */
        @JvmStatic
        fun enqueue(context: Context, episodeId: String) {
            val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
                .setInputData(Data.Builder().putString(KEY_EPISODE_ID, episodeId).build())
                .build()
            // With KEEP, a second enqueue for the same episode does nothing while its earlier work
            // is still pending or running.
            WorkManager.getInstance(context).enqueueUniqueWork("download:$episodeId", ExistingWorkPolicy.KEEP, request)
        }
    }
}
