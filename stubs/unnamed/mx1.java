// Compose stand-in: LayoutWeightElement under its short name; WeightModifier does the work.
package unnamed;

public class mx1 extends WeightModifier {
    public mx1(float weight, boolean fill) {
        super(weight, fill);
    }
}
