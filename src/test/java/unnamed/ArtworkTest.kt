/*
 * Checks the app's image loader: MockWebServer serves a 4×4 PNG once, and enqueue loads it into an
 * ImageView. A second execute of the same URL must then report DataSource.DISK while the server
 * has still seen one request, so the first load must have written a disk cache entry that the
 * second one reads.
 */
package unnamed

import android.os.Looper
import android.widget.ImageView
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import app.velsatec.voci.VociApp
import kotlinx.coroutines.runBlocking
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArtworkTest {
    @Test
    fun artworkIsFetchedOnceThenReadFromDiskCache() = MockWebServer().use { server ->
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }
        server.enqueue(MockResponse.Builder().setHeader("Content-Type", "image/png").body(Buffer().write(png.toByteArray())).build())
        server.start()
        val app = RuntimeEnvironment.getApplication() as VociApp
        val loader = app.createImageLoader(app)
        val url = server.url("/art/1.png").toString()
        val view = ImageView(app)

        runBlocking { loader.enqueue(url, view).join() }
        // join waits for the load, but the drawable is set through main-thread work, which only
        // runs once the paused looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(view.drawable)
        assertEquals(DataSource.DISK, runBlocking { loader.execute(url) }!!.dataSource)
        assertEquals(1, server.requestCount)
    }
}
