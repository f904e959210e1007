// Compose stand-in: ImageVector.Builder under its short name; IconBuilder does the work.
package unnamed;

import java.util.List;

public class rm1 extends IconBuilder {
    public rm1(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask);
    }

    public static void a(rm1 builder, List<float[]> nodes, c34 fill, int mask) {
        addPath(builder, nodes, fill, mask);
    }

    public sm1 b() {
        return build();
    }
}
