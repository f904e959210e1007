package unnamed;

public final class qz2 extends j03 {
    /**
     * This is the shared instance, built with the j03 arguments 0, 2, 1.
     */
    public static final qz2 c = new qz2(0, 2, 1);

    @Override
    public final void a(
            d40 component,
            kk background,
            w04 graphics,
            ij3 vertex,
            k03 decoration
    ) {
        // Slot 1 must hold a t04 and slot 0 a cd1, or these casts throw.
        t04 primaryColor = (t04) component.g(1);
        cd1 radius = (cd1) component.g(0);

        // The calls on graphics run in the order d, then A, then l.
        graphics.d();

        graphics.A(primaryColor, primaryColor.a(radius));
        graphics.l();
    }

    public qz2(int first, int second, int third) {
        super(first, second, third);
    }
}
