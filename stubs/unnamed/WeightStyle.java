// Stands in for Compose's FontWeight: a font's weight from 100 to 900.
package unnamed;

public final class WeightStyle {
    public static final WeightStyle normal = new WeightStyle(400);
    public static final WeightStyle semiBold = new WeightStyle(600);
    public static final WeightStyle bold = new WeightStyle(700);
    public static final WeightStyle extraBold = new WeightStyle(800);
    public final int weight;

    public WeightStyle(int weight) {
        this.weight = weight;
    }
}
