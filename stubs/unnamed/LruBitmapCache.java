// Stands in for Media3's per-orientation bitmap size limits on API 29 (kind 6), wrapped around another loader.
package unnamed;

public final class LruBitmapCache implements BitmapProvider {
    public final BitmapProvider delegate;
    public final IntArrayHolder sizes;
    public final byte kind;

    public LruBitmapCache(BitmapProvider delegate, IntArrayHolder sizes, byte kind) {
        this.delegate = delegate;
        this.sizes = sizes;
        this.kind = kind;
    }
}
