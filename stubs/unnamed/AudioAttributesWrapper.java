// Stands in for AndroidX AudioAttributesCompat: wraps the framework audio attributes.
package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesWrapper {
    public final AudioAttributes attributes;

    private AudioAttributesWrapper(AudioAttributes attributes) {
        this.attributes = attributes;
    }

    public static AudioAttributesWrapper wrap(AudioAttributes attributes) {
        return attributes == null ? null : new AudioAttributesWrapper(attributes);
    }
}
