// Stand-in for androidx.work.ForegroundInfo: the notification a long-running worker shows.
package androidx.work

import android.app.Notification

class ForegroundInfo(val notificationId: Int, val notification: Notification)
