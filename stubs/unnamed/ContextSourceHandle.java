// Stands in for Media3's DefaultDataSource: local URIs through the context, the rest through the upstream.
package unnamed;

import android.content.Context;

public final class ContextSourceHandle implements SourceHandle {
    public final Context context;
    public final SourceHandle upstream;

    public ContextSourceHandle(Context context, SourceHandle upstream) {
        this.context = context;
        this.upstream = upstream;
    }
}
