package unnamed;

import kotlinx.serialization.json.JsonKt;

/** Process-wide objects: the two HTTP clients VociApp.onCreate builds, and configured Json formats. */
public class Singletons {
    public static NetClient httpClient;
    public static NetClient mediaClient;

    public static ConfiguredJson buildJson(JsonSettings settings) {
        return new ConfiguredJson(JsonKt.Json(kotlinx.serialization.json.Json.Default, settings));
    }
}
