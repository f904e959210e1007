// Compose stand-in: the material Typography, with the styles that callers read.
package unnamed;

/**
 * Material's Typography has no errorStyle, linkStyle, titleStyle or bodyStyle; this class holds
 * just these eight styles, with DEFAULT as their stock set.
 */
public class TypeScale {
    public static final TypeScale DEFAULT = new TypeScale(new TextStyleSpec(12.0F, true, 0.1F), new TextStyleSpec(20.0F, true, 0.0F),
            new TextStyleSpec(14.0F, false, 0.0F), new TextStyleSpec(14.0F, true, 0.0F), new TextStyleSpec(14.0F, false, 0.0F),
            new TextStyleSpec(14.0F, false, 0.0F), new TextStyleSpec(11.0F, true, 0.05F), new TextStyleSpec(12.0F, false, 0.0F));
    public final TextStyleSpec labelStyle;
    public final TextStyleSpec titleStyle;
    public final TextStyleSpec errorStyle;
    public final TextStyleSpec linkStyle;
    public final TextStyleSpec bodyStyle;
    public final TextStyleSpec bodyMedium;
    public final TextStyleSpec labelSmall;
    public final TextStyleSpec bodySmall;

    public TypeScale(TextStyleSpec labelStyle, TextStyleSpec titleStyle, TextStyleSpec errorStyle, TextStyleSpec linkStyle, TextStyleSpec bodyStyle,
            TextStyleSpec bodyMedium, TextStyleSpec labelSmall, TextStyleSpec bodySmall) {
        this.labelStyle = labelStyle;
        this.titleStyle = titleStyle;
        this.errorStyle = errorStyle;
        this.linkStyle = linkStyle;
        this.bodyStyle = bodyStyle;
        this.bodyMedium = bodyMedium;
        this.labelSmall = labelSmall;
        this.bodySmall = bodySmall;
    }
}
