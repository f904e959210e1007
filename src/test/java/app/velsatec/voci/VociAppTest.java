/*
 * Checks that the application, as Robolectric starts it, has created the "downloads" and
 * "new_episodes" notification channels and its container; getNotificationChannel returns null for
 * a channel that was never created.
 */
package app.velsatec.voci;

import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VociAppTest {
    @Test
    public void startCreatesChannelsAndContainer() {
        VociApp app = (VociApp) RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("downloads"));
        assertNotNull(manager.getNotificationChannel("new_episodes"));
        assertNotNull(app.container);
    }
}
