// Stands in for Compose UI's Placeable: a measured child with its size, offset and the position it was placed at.
package unnamed;

import kotlin.jvm.functions.Function1;

public class LayoutSpec {
    public final int width;
    public final int height;
    // Packed IntOffset (x high, y low) added to every placement.
    public long offset;
    public long position;
    public float zIndex;
    public Function1 layerBlock;

    public LayoutSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void placeAt(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }
}
