// Compose stand-in: ImageVector.Builder. Collects filled paths and builds the VectorIcon.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class IconBuilder {
    public final String name;
    public final float width, height, viewportWidth, viewportHeight;
    public final boolean autoMirror;
    public final List<List<float[]>> paths = new ArrayList<>();
    public final List<SolidBrush> fills = new ArrayList<>();

    /**
     * The tint and blend mode are dropped here, unlike Compose, whose built ImageVector keeps them
     * as its tint.
     */
    public IconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.autoMirror = autoMirror;
    }

    public static void addPath(IconBuilder builder, List<float[]> nodes, SolidBrush fill, int mask) {
        builder.paths.add(nodes);
        builder.fills.add(fill);
    }

    public VectorIcon build() {
        return new VectorIcon(name, width, height, viewportWidth, viewportHeight, autoMirror, paths, fills);
    }
}
