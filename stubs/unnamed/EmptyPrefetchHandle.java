// Stands in for Compose's DummyHandle under another name.
package unnamed;

public final class EmptyPrefetchHandle {
    public static final EmptyPrefetch INSTANCE = EmptyPrefetch.INSTANCE;
}
