// Stands in for the Json { ... } builder lambda (kind 3): unknown keys in stored or fetched JSON are skipped.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonSettings implements Function1<JsonBuilder, kotlin.Unit> {
    public final byte kind;

    public JsonSettings(byte kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        return kotlin.Unit.INSTANCE;
    }
}
