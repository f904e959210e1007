// Stands in for kotlinx.serialization.json's CharArrayPool: buffers for JSON writers, reused up to a limit.
package unnamed;

import kotlin.collections.ArrayDeque;

public final class CharBufferPool {
    public static final CharBufferPool INSTANCE = new CharBufferPool();
    private static final int MAX_CHARS_IN_POOL = 2 * 1024 * 1024;

    public final ArrayDeque<char[]> arrays = new ArrayDeque<>();
    public int charsTotal;

    public synchronized void release(char[] array) {
        if (charsTotal + array.length < MAX_CHARS_IN_POOL) {
            charsTotal += array.length;
            arrays.addLast(array);
        }
    }
}
