// Stands in for the supplier lambda Media3's ExoPlayer.Builder keeps for a factory it was given (kind 2: the media source factory).
package unnamed;

public final class RendererFactory {
    public final Object value;
    public final byte kind;

    public RendererFactory(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    public Object get() {
        return value;
    }
}
