package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import app.velsatec.voci.playback.PlaybackService;

/**
 * Retries playback when a network comes back after a network error (retryCount above 0). Called on
 * a connectivity thread, so the retry is posted to the service's handler.
 */
public final class NetworkCallback extends ConnectivityManager.NetworkCallback {
    public final PlaybackService service;
    public final byte kind;

    public NetworkCallback(PlaybackService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void onAvailable(Network network) {
        service.mainHandler.post(() -> {
            PlayerCore player = service.player;
            if (player != null && player.getPlayerError() != null && service.retryCount > 0) {
                player.prepare();
            }
        });
    }
}
