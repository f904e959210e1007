// Stands in for Guava's ImmutableList.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class ImmutableSequence extends AbstractList {
    private final List items;

    public ImmutableSequence(List items) {
        // Unlike Guava, this neither copies items nor rejects nulls.
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
