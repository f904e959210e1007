// Stands in for the kotlinx JsonImpl that Json { ... } returns; JsonFormat does the work.
package unnamed;

import kotlinx.serialization.json.Json;

public final class ConfiguredJson extends JsonFormat {
    public ConfiguredJson(Json json) {
        super(json);
    }
}
