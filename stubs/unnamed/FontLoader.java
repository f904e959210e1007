// Stands in for Compose's Font(path, assetManager, weight, style) factory.
package unnamed;

import android.content.res.AssetManager;

public final class FontLoader {
    /**
     * defaultMask is Kotlin's mask of the parameters left at their defaults: bit 8 set means the
     * style stayed normal, clear means the font was declared italic.
     */
    public static FontEntry load(String path, AssetManager assets, WeightStyle weight, int defaultMask) {
        return new FontEntry(path, assets, weight, (defaultMask & 8) == 0);
    }
}
