// Stands in for Media3's CacheBitmapLoader wrapped around another loader.
package unnamed;

public final class CachingBitmapLoader implements BitmapProvider {
    public final BitmapProvider delegate;

    public CachingBitmapLoader(BitmapProvider delegate) {
        this.delegate = delegate;
    }
}
