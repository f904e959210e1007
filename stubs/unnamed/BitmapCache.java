// Stands in for the outermost bitmap loader wrapper of a Media3 session.
package unnamed;

public final class BitmapCache implements BitmapProvider {
    public final BitmapProvider delegate;

    public BitmapCache(BitmapProvider delegate) {
        this.delegate = delegate;
    }
}
