// Stands in for Guava's ImmutableIntArray: the first length values of an int array.
package unnamed;

public final class IntArrayHolder {
    public final int[] values;
    public final int length;

    public IntArrayHolder(int[] values, int length) {
        this.values = values;
        this.length = length;
    }

    public int get(int index) {
        return values[index];
    }
}
