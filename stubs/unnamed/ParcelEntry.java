// Stands in for a library's typed entry of marshalled parcel bytes.
package unnamed;

public final class ParcelEntry {
    public final int type;
    public final byte[] data;

    public ParcelEntry(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
