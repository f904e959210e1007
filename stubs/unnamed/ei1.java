// Compose stand-in: the material Typography under its short name, with the three body and label styles the episode rows read.
package unnamed;

public class ei1 extends TypeScale {
    public static final ei1 DEFAULT = new ei1(TypeScale.DEFAULT, new TextStyleSpec(14.0F, false, 0.0F), new TextStyleSpec(11.0F, true, 0.05F),
            new TextStyleSpec(12.0F, false, 0.0F));
    /** bodyMedium. */
    public final TextStyleSpec h;
    /** labelSmall. */
    public final TextStyleSpec k;
    /** bodySmall. */
    public final TextStyleSpec e;

    public ei1(TypeScale base, TextStyleSpec bodyMedium, TextStyleSpec labelSmall, TextStyleSpec bodySmall) {
        super(base.labelStyle, base.titleStyle, base.errorStyle, base.linkStyle, base.bodyStyle);
        this.h = bodyMedium;
        this.k = labelSmall;
        this.e = bodySmall;
    }
}
