// Stands in for kotlinx.serialization.json's InternalJsonWriter: where encoded JSON text goes.
package unnamed;

public interface TextTarget {
    void write(String text);

    void writeQuoted(String text);
}
