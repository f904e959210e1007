package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** Process-wide objects: the two HTTP clients VociApp.onCreate builds, and configured Json formats. */
public class Singletons {
    public static NetClient httpClient;
    public static NetClient mediaClient;

    public static Json buildJson(JsonSettings settings) {
        return JsonKt.Json(Json.Default, settings);
    }
}
