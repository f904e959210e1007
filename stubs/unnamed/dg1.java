// Compose stand-in: PathBuilder under its short name; VectorPathBuilder records the commands.
package unnamed;

/**
 * These methods return nothing; PathBuilder's methods return the builder for chaining.
 */
public class dg1 extends VectorPathBuilder {
    public dg1(byte marker) {
        super(marker);
    }

    public void s(float x, float y) {
        moveTo(x, y);
    }

    public void q(float x, float y) {
        lineTo(x, y);
    }

    public void r(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    public void p(float dx) {
        horizontalLineToRelative(dx);
    }

    public void j(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void k(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void t(float x2, float y2, float x3, float y3) {
        reflectiveCurveTo(x2, y2, x3, y3);
    }

    public void u(float dx2, float dy2, float dx3, float dy3) {
        reflectiveCurveToRelative(dx2, dy2, dx3, dy3);
    }

    public void i() {
        close();
    }
}
