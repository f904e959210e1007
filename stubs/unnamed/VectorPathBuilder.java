// Compose stand-in: PathBuilder. Records path commands as arrays: the command letter (SVG style,
// lower case relative), then its coordinates.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VectorPathBuilder {
    /**
     * Each node is a float array with the command letter as its first value, where PathBuilder
     * keeps PathNode objects.
     */
    public final List<float[]> nodes = new ArrayList<>();

    /**
     * The marker is ignored; Compose's PathBuilder takes no constructor argument.
     */
    public VectorPathBuilder(byte marker) {
    }

    private VectorPathBuilder add(char command, float... args) {
        float[] node = new float[args.length + 1];
        node[0] = command;
        System.arraycopy(args, 0, node, 1, args.length);
        nodes.add(node);
        return this;
    }

    public VectorPathBuilder moveTo(float x, float y) {
        return add('M', x, y);
    }

    public VectorPathBuilder lineTo(float x, float y) {
        return add('L', x, y);
    }

    public VectorPathBuilder lineToRelative(float dx, float dy) {
        return add('l', dx, dy);
    }

    public VectorPathBuilder horizontalLineToRelative(float dx) {
        return add('h', dx);
    }

    public VectorPathBuilder verticalLineToRelative(float dy) {
        return add('v', dy);
    }

    public VectorPathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add('C', x1, y1, x2, y2, x3, y3);
    }

    public VectorPathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public VectorPathBuilder reflectiveCurveTo(float x2, float y2, float x3, float y3) {
        return add('S', x2, y2, x3, y3);
    }

    public VectorPathBuilder reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) {
        return add('s', dx2, dy2, dx3, dy3);
    }

    public VectorPathBuilder close() {
        return add('Z');
    }
}
