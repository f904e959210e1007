// Stands in for Media3's ExoPlayer.Builder: the settings PlayerCore is built from.
package unnamed;

import android.content.Context;

public final class PlayerBuilder {
    public final Context context;
    /**
     * Unchecked here; ExoPlayer.Builder's setters throw after build.
     */
    public boolean built;
    public RendererFactory mediaSourceFactory;
    public AudioAttributesConfig audioAttributes;
    public boolean handleAudioFocus;
    public boolean handleBecomingNoisy;
    public int wakeMode;
    public boolean wakeModeSet;
    public long seekBackMs = 5000;
    public long seekForwardMs = 15000;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
