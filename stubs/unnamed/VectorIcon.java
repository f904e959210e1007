// Compose stand-in: ImageVector: a named icon's size, viewport and filled paths.
package unnamed;

import java.util.List;

/**
 * ImageVector nests groups of PathNode paths; here paths are flat command arrays with fills.
 */
public class VectorIcon {
    public final String name;
    public final float width;
    public final float height;
    public final float viewportWidth;
    public final float viewportHeight;
    public final boolean autoMirror;
    public final List<List<float[]>> paths;
    public final List<SolidBrush> fills;

    public VectorIcon(String name, float width, float height, float viewportWidth, float viewportHeight, boolean autoMirror, List<List<float[]>> paths,
            List<SolidBrush> fills) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.autoMirror = autoMirror;
        this.paths = paths;
        this.fills = fills;
    }
}
