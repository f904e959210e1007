// Stands in for a Media3 factory lambda; kind 18 is the file data source that reads cached media.
package unnamed;

public final class SimpleFactory {
    public final byte kind;

    public SimpleFactory(byte kind) {
        this.kind = kind;
    }
}
