// Stands in for the legacy MediaControllerCompat.PlaybackInfo: how a session's volume is handled.
package unnamed;

/**
 * Public fields here; PlaybackInfo exposes these values through getters such as getMaxVolume.
 */
public final class VolumeInfo {
    public final int playbackType;
    public final AudioAttributesWrapper audioAttributes;
    public final int volumeControl;
    public final int maxVolume;
    public final int currentVolume;
    public final String volumeControlId;

    public VolumeInfo(int playbackType, AudioAttributesWrapper audioAttributes, int volumeControl, int maxVolume,
            int currentVolume, String volumeControlId) {
        this.playbackType = playbackType;
        this.audioAttributes = audioAttributes;
        this.volumeControl = volumeControl;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
        this.volumeControlId = volumeControlId;
    }
}
