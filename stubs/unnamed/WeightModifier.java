// Compose stand-in: LayoutWeightElement (Modifier.weight in a Row or Column).
package unnamed;

public class WeightModifier extends ModifierElement {
    public WeightModifier(float weight, boolean fill) {
        super(null, WEIGHT, weight, fill ? 1.0F : 0.0F, 0.0F, 0.0F, 0L, null);
    }
}
