// Stands in for the upstream flow a kotlinx flow operator collects.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class Upstream {
    public final Flow flow;

    public Upstream(Flow flow) {
        this.flow = flow;
    }
}
