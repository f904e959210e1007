// Stands in for Compose's DummyHandle under its other decompiled name.
package unnamed;

public final class EmptyPrefetchHandle {
    public static final EmptyPrefetch INSTANCE = EmptyPrefetch.INSTANCE;
}
