/*
 * Converts chapter lists to and from JSON. encode writes a list through the shared Json instance
 * and chapterListSerializer, so it uses Chapter's short keys s, t, u and i. parse reads a
 * different shape: an object whose "chapters" array holds entries with startTime in seconds,
 * title, url, img and toc. parse throws only on a null argument. A bad document or missing array
 * gives an empty list, and an unusable entry is skipped, so the result holds only entries with a
 * number start and a non-blank title.
 */
package app.velsatec.voci.data.feed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import unnamed.CharBufferPool;
import unnamed.JsonComposer;
import unnamed.JsonSettings;
import unnamed.JsonStringWriter;
import unnamed.ListComparator;
import unnamed.Singletons;
import unnamed.VectorFactory;

public final class ChapterParser {
    public static final ChapterParser parser = new ChapterParser();
    public static final Json json = Singletons.buildJson(new JsonSettings((byte) 3));
    public static final KSerializer chapterListSerializer;

    static {
        KSerializer serializer = Chapter.Companion.serializer();
        serializer.getClass();
        chapterListSerializer = BuiltinSerializersKt.ListSerializer(serializer);
    }

    /**
     * Takes a buffer from the shared pool under its lock and lowers charsTotal by its length; an
     * empty pool means a fresh 128-char array. release runs in finally, so it also happens when
     * encoding throws.
     */
    public static String encode(List list) {
        JsonStringWriter writer = new JsonStringWriter((byte) 3, false);
        // Borrow a char buffer from the shared pool, or allocate a fresh one.
        CharBufferPool pool = CharBufferPool.INSTANCE;
        char[] buffer;
        synchronized (pool) {
            ArrayDeque arrays = pool.arrays;
            boolean empty = arrays.isEmpty();
            buffer = null;
            char[] pooled = (char[]) (empty ? null : arrays.removeLast());
            if (pooled != null) {
                pool.charsTotal -= pooled.length;
                buffer = pooled;
            }
        }
        writer.buffer = buffer == null ? new char[128] : buffer;
        try {
            JsonComposer composer = new JsonComposer(writer);
            // The list is first encoded to a string by Json, then printed into the pooled writer
            // whose text is returned.
            composer.print(json.encodeToString(chapterListSerializer, list));
            return writer.toString();
        } finally {
            writer.release();
        }
    }

    public static List<Chapter> parse(String str) {
        str.getClass();
        Object result;
        try {
            // Any parse error is caught and turned into a failure; both that and a non-object root
            // lead to an empty list.
            JsonElement root = json.decodeFromString(JsonElementSerializer.INSTANCE, str);
            if (root instanceof JsonObject) {
                result = (JsonObject) root;
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        JsonObject cVar = (JsonObject) (result instanceof Result.Failure ? null : result);
        if (cVar == null) {
            return CollectionsKt.emptyList();
        }
        Object element = cVar.get("chapters");
        // A missing or non-array "chapters" value also gives an empty list.
        JsonArray chaptersArray = element instanceof JsonArray ? (JsonArray) element : null;
        if (chaptersArray == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList results = new ArrayList();
        for (JsonElement entry : (List<JsonElement>) chaptersArray) {
            JsonObject obj = entry instanceof JsonObject ? (JsonObject) entry : null;
            if (obj == null) {
                continue;
            }
            // Chapters marked "toc": false are left out.
            boolean hiddenFromToc;
            JsonElement tocElement = (JsonElement) obj.get("toc");
            if (tocElement instanceof JsonPrimitive) {
                String str2 = JsonElementKt.getJsonPrimitive(tocElement).getContent();
                // Only content equal to "false", ignoring case, hides an entry. JSON false and
                // "FALSE" are hidden; true, "no", an absent key or a non-primitive are kept.
                hiddenFromToc = VectorFactory.areEqual(str2.equalsIgnoreCase("true") ? Boolean.TRUE : str2.equalsIgnoreCase("false") ? Boolean.FALSE : null, Boolean.FALSE);
            } else {
                hiddenFromToc = false;
            }
            if (hiddenFromToc) {
                continue;
            }
            JsonElement startElement = (JsonElement) obj.get("startTime");
            if (!(startElement instanceof JsonPrimitive)) {
                continue;
            }
            // Reads the primitive's content, so both 12.5 and "12.5" are accepted; null or
            // non-numeric text skips the entry.
            Double startTime = StringsKt.toDoubleOrNull(JsonElementKt.getJsonPrimitive(startElement).getContent());
            if (startTime == null) {
                continue;
            }
            double seconds = startTime.doubleValue();
            JsonElement titleElement = (JsonElement) obj.get("title");
            if (!(titleElement instanceof JsonPrimitive)) {
                continue;
            }
            JsonPrimitive title = JsonElementKt.getJsonPrimitive(titleElement);
            String value = title instanceof JsonNull ? null : title.getContent();
            if (value == null) {
                continue;
            }
            String trimmedTitle = StringsKt.trim(value).toString();
            // A title that is null or blank after trimming skips the entry.
            if (trimmedTitle.length() <= 0) {
                continue;
            }
            // The cast truncates toward zero and negatives are clamped: 12.3456 s gives 12345 ms,
            // and -2.5 s gives -2500, then 0.
            long startMs = (long) (seconds * 1000.0d);
            if (startMs < 0) {
                startMs = 0;
            }
            JsonElement urlJson = (JsonElement) obj.get("url");
            String url;
            if (urlJson instanceof JsonPrimitive) {
                JsonPrimitive urlElement = JsonElementKt.getJsonPrimitive(urlJson);
                String urlString = urlElement instanceof JsonNull ? null : urlElement.getContent();
                url = (urlString != null && StringsKt.startsWith(urlString, "http", false)) ? urlString : null;
            } else {
                url = null;
            }
            JsonElement imageJson = (JsonElement) obj.get("img");
            String imageUrl;
            if (imageJson instanceof JsonPrimitive) {
                JsonPrimitive imageElement = JsonElementKt.getJsonPrimitive(imageJson);
                String imageString = imageElement instanceof JsonNull ? null : imageElement.getContent();
                imageUrl = (imageString != null && StringsKt.startsWith(imageString, "http", false)) ? imageString : null;
            } else {
                imageUrl = null;
            }
            Chapter chapter = new Chapter(startMs, trimmedTitle, url, imageUrl);
            results.add(chapter);
        }
        // Entries are collected in input order, then returned as a new list sorted with
        // ListComparator.
        return CollectionsKt.sortedWith(results, new ListComparator((byte) 7));
    }
}
