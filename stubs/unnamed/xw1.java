// Compose stand-in: LayoutNode's constructor under its short name; LayoutNodes holds it.
package unnamed;

public final class xw1 {
    public static final mb1 Y = LayoutNodes.factory::create;
}
