// Stands in for kotlinx.serialization.json's JsonToStringWriter: text gathered in a pooled char buffer.
package unnamed;

import java.util.Arrays;

public final class JsonStringWriter implements TextTarget {
    public char[] buffer;
    private int size;

    public JsonStringWriter(byte kind, boolean marker) {
    }

    @Override
    public void write(String text) {
        int length = text.length();
        if (size + length > buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(size + length, buffer.length * 2));
        }
        text.getChars(0, length, buffer, size);
        size += length;
    }

    @Override
    public void writeQuoted(String text) {
        write(kotlinx.serialization.json.JsonElementKt.JsonPrimitive(text).toString());
    }

    /** Hands the buffer back to the pool. */
    public void release() {
        CharBufferPool.INSTANCE.release(buffer);
    }

    @Override
    public String toString() {
        return new String(buffer, 0, size);
    }
}
