// Stands in for kotlinx.serialization.json's Composer: prints encoded JSON to its writer.
package unnamed;

public final class JsonComposer extends TextEditor {
    public final JsonStringWriter writer;

    public JsonComposer(JsonStringWriter writer) {
        super(writer);
        this.writer = writer;
    }
}
