/*
 * Streams the entry's enclosure URL into the part file over HTTP, resuming with a Range header
 * when the part file already holds bytes, and reports progress to the repository and the worker's
 * foreground notification. When the stream ends, or when a resume request gets a 416, the part
 * file replaces the final file and status 3 is recorded with the final path. If the worker is
 * stopped, the method returns early and leaves the part file in place for a later resume.
 */
package unnamed

import app.velsatec.voci.work.DownloadWorker
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Downloads the file into the part file (resuming where it stopped, if it can), records
 * the progress, and when done moves the part file into the final file's place.
 */
class DownloadFileCoroutine(
    private val repository: FeedDao,
    private val fileId: String,
    private val partFile: File,
    private val source: CachedEntry,
    private val finalFile: File,
    private val worker: DownloadWorker,
) {

    suspend operator fun invoke() {

        repository.updateStatus(fileId, 2, partFile.length(), null)


        val resumeFrom = partFile.length()

        val request = Request.Builder().url(source.enclosureUrl)


        if (resumeFrom > 0) {
            request.header("Range", "bytes=$resumeFrom-")
        }
        val response = mediaClient.newCall(request.build()).execute()
        response.use {

            // If the server refuses the range, the part file is already complete.
            if (response.code == 416 && resumeFrom > 0) {
                return@use
            }

            if (!response.isSuccessful) {
                throw HttpStatusException(response.code)
            }


            // A 200 reply to a range request means the server sent the whole file, so the part
            // file is overwritten from zero instead of appended to.
            val append = response.code == 206 && resumeFrom > 0
            val body = response.body
            // For example, 1000 bytes already on disk and a 206 body of 500 bytes give a total of
            // 1500.
            val total = if (append) resumeFrom + body.contentLength() else body.contentLength()


            var downloaded = if (append) resumeFrom else 0L
            var lastEmit = 0L

            FileOutputStream(partFile, append).use { out ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        if (worker.isStopped) {
                            // This non-local return leaves invoke entirely, which skips the rename
                            // and the final status update.
                            return
                        }
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer,0,read)
                        downloaded += read

                        val now = System.currentTimeMillis()
                        // Progress is throttled to one update per 700 ms.
                        if (now - lastEmit > 700) {
                            lastEmit = now
                            repository.updateProgress(fileId, downloaded, total)
                            worker.setForeground(worker.createForegroundInfo(downloaded, total, source.title))
                        }
                    }
                }
            }

            // Records the last chunk, which the throttle may have skipped.
            repository.updateProgress(fileId, downloaded, total)

        }


        if (finalFile.exists()) finalFile.delete()
        if (!partFile.renameTo(finalFile)) {
            throw IOException("rename failed")
        }
        repository.updateStatus(fileId, 3, finalFile.length(), finalFile.absolutePath)
    }
}
