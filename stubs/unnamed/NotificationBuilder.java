// Stands in for Media3's DefaultMediaNotificationProvider: builds the media notification of a session, with the
// item's title and show, the small icon, and its back, play/pause and forward buttons.
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import androidx.media3.session.MediaSessionService;

import app.velsatec.voci.R;

public final class NotificationBuilder {
    public static final String CHANNEL_ID = "default_channel_id";
    public final Context context;
    public int smallIcon;

    public NotificationBuilder(NotificationProvider provider) {
        this.context = provider.context;
    }

    public Notification build(MediaSession session) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.now_playing), NotificationManager.IMPORTANCE_LOW));
        }
        PlayerCore player = session.getPlayer();
        MediaItem item = player.getCurrentMediaItem();
        // Unlike Media3's provider, no session token is set on the style and no artwork is loaded
        // as the large icon.
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentIntent(session.impl.sessionActivity)
                .setOngoing(player.getPlayWhenReady())
                .setStyle(new Notification.MediaStyle());
        if (item != null) {
            builder.setContentTitle(item.title).setContentText(item.artist);
        }
        // Slot 2 (back) goes before play/pause and slot 3 (forward) after it.
        for (int slot = 2; slot <= 3; slot++) {
            if (slot == 3) {
                addAction(builder, context.getString(player.getPlayWhenReady() ? R.string.pause : R.string.play), 1);
            }
            for (CommandButton button : session.impl.buttonPreferences) {
                if (button.slots != null && button.slots.get(0) == slot) {
                    addAction(builder, button.label, button.playerCommand);
                }
            }
        }
        return builder.build();
    }

    private void addAction(Notification.Builder builder, String label, int command) {
        Intent intent = new Intent().setClassName(context, context.getClass().getName()).putExtra(MediaSessionService.EXTRA_COMMAND, command);
        PendingIntent pending = PendingIntent.getService(context, command, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Every action reuses the small icon here, where Media3 uses each button's own icon.
        builder.addAction(new Notification.Action.Builder(Icon.createWithResource(context, smallIcon), label, pending).build());
    }
}
