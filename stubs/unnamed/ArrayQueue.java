// Stands in for kotlin.collections.ArrayDeque as kotlinx's char-array pool keeps its buffers.
package unnamed;

import java.util.ArrayDeque;

public final class ArrayQueue extends ArrayDeque {
}
