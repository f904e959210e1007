// Stands in for Media3's DataSourceBitmapLoader (kind 2, with its size limit) and its size-capping wrapper (kind 9).
package unnamed;

import android.content.Context;

public final class BitmapLoader implements BitmapProvider {
    public final Context context;
    public final byte kind;
    public int sizeLimit;
    public final BitmapProvider delegate;

    public BitmapLoader(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
        this.delegate = null;
    }

    public BitmapLoader(byte kind, int sizeLimit, BitmapProvider delegate) {
        this.context = null;
        this.kind = kind;
        this.sizeLimit = sizeLimit;
        this.delegate = delegate;
    }
}
