// Stands in for Compose's DummyHandle: returned when nothing was scheduled.
package unnamed;

public final class EmptyPrefetch extends PrefetchResult {
    public static final EmptyPrefetch INSTANCE = new EmptyPrefetch();
}
