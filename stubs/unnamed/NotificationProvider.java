// Stands in for Media3's DefaultMediaNotificationProvider.Builder.
package unnamed;

import android.content.Context;

/**
 * Holds only the context, and the channel ID is fixed in NotificationBuilder, while Media3's
 * builder lets the channel ID and name be set.
 */
public final class NotificationProvider {
    public final Context context;
    public boolean built;

    public NotificationProvider(Context context) {
        this.context = context;
    }
}
