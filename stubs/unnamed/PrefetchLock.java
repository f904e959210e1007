// Stands in for the lock a prefetch request runs under.
package unnamed;

public final class PrefetchLock {
    public final byte tag;

    public PrefetchLock(byte tag) {
        this.tag = tag;
    }
}
