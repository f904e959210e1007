// Stands in for Compose runtime's SlotWriter under its short name; Measurable holds it.
package unnamed;

public class w04 extends Measurable {
    public void d() {
        beginInsert();
    }

    public void A(t04 from, int index) {
        moveFrom(from, index);
    }

    public void l() {
        endInsert();
    }
}
