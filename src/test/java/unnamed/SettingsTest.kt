/*
 * Writes settings through one SettingsRepository, closes its scope, and checks that a second
 * repository on the same file reads them back.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun aSettingWrittenIsReadBackByANewRepository() = runBlocking {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "test.preferences_pb")
        // A scope with its own Job, so cancelling it below stops the first DataStore without
        // touching the second one.
        val scope = CoroutineScope(Dispatchers.IO + Job())
        val first = SettingsRepository(file, scope)
        // Each write returns its job; joining each in turn keeps the edits in order before the
        // file is read again.
        first.setRefreshInterval(3).join()
        first.edit("abc", 1).join()
        first.edit("note", 99).join()
        // Only the same string is removed.
        first.edit("other", 4).join()
        // The process ends: its file is closed before the next start opens it.
        scope.coroutineContext.job.cancelAndJoin()
        val read = SettingsRepository(file, CoroutineScope(Dispatchers.IO + Job())).current.value
        assertEquals(listOf(3, "abc", 1, "note"), listOf(read.refreshInterval, read.string, read.intValue, read.text))
    }
}
