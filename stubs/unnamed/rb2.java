// Compose stand-in: the AutoMirrored.Rounded.PlaylistAdd icon under its short name, drawn as a plain plus sign.
package unnamed;

public final class rb2 {
    private static sm1 icon;

    public static sm1 n() {
        if (icon == null) {
            rm1 builder = new rm1("AutoMirrored.Rounded.PlaylistAdd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            dg1 path = l03.f(11.0F, 5.0F);
            path.p(2.0F);
            path.r(0.0F, 6.0F);
            path.p(6.0F);
            path.r(0.0F, 2.0F);
            path.p(-6.0F);
            path.r(0.0F, 6.0F);
            path.p(-2.0F);
            path.r(0.0F, -6.0F);
            path.p(-6.0F);
            path.r(0.0F, -2.0F);
            path.p(6.0F);
            path.i();
            rm1.a(builder, path.b, new c34(-72057594037927936L), 14336);
            icon = builder.b();
        }
        return icon;
    }
}
