// Stands in for Compose's AndroidAssetFont: one font file in the assets, loaded when first used.
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public final class FontEntry {
    public final String path;
    public final AssetManager assets;
    public final WeightStyle weight;
    public final boolean italic;
    private Typeface typeface;

    public FontEntry(String path, AssetManager assets, WeightStyle weight, boolean italic) {
        this.path = path;
        this.assets = assets;
        this.weight = weight;
        this.italic = italic;
    }

    public synchronized Typeface load() {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(assets, path);
        }
        return typeface;
    }
}
