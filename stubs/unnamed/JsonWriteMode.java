// Stands in for kotlinx.serialization.json's WriteMode (the kind of structure being written) and its entries.
package unnamed;

public enum JsonWriteMode {
    OBJ, LIST, MAP, POLY_OBJ;

    public static final Entries ALL = new Entries();

    public static final class Entries {
        public int count() {
            return values().length;
        }
    }
}
