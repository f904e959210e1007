// Stands in for what Compose's schedulePrefetch returns: a handle to the scheduled (or skipped) prefetch.
package unnamed;

public class PrefetchResult extends PrefetchHandle {
}
