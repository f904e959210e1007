// Stands in for Compose's MutableOrderedScatterSet: elements in insertion order, chained through links.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** Each link packs the next slot in bits 31 to 61 and the previous slot in bits 0 to 30. */
public final class LinkedSlotSet {
    private static final long MASK = 0x7fffffffL;
    private static final int END = Integer.MAX_VALUE;
    public Object[] elements = new Object[8];
    public long[] links = new long[8];
    public int head = END;
    private int tail = END;
    private int used;

    /**
     * Lookup walks the chain one link at a time, unlike Compose's set, which finds elements by
     * their hash.
     */
    private int indexOf(Object element) {
        for (int i = head; i != END; i = (int) (links[i] >> 31 & MASK)) {
            if (Objects.equals(elements[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean add(Object element) {
        if (indexOf(element) >= 0) {
            return false;
        }
        if (used == elements.length) {
            elements = Arrays.copyOf(elements, used * 2);
            links = Arrays.copyOf(links, used * 2);
        }
        int i = used++;
        elements[i] = element;
        links[i] = ((long) END << 31) | tail;
        if (tail == END) {
            head = i;
        } else {
            links[tail] = ((long) i << 31) | (links[tail] & MASK);
        }
        tail = i;
        return true;
    }

    public boolean remove(Object element) {
        int i = indexOf(element);
        if (i < 0) {
            return false;
        }
        int prev = (int) (links[i] & MASK);
        int next = (int) (links[i] >> 31 & MASK);
        if (prev == END) {
            head = next;
        } else {
            links[prev] = ((long) next << 31) | (links[prev] & MASK);
        }
        if (next == END) {
            tail = prev;
        } else {
            links[next] = (links[next] & ~MASK) | prev;
        }
        elements[i] = null;
        return true;
    }
}
