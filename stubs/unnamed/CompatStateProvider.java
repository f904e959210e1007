// Stands in for AppCompatActivity's "androidx:appcompat" saved-state provider. The compat delegate
// here keeps no state of its own, so it saves an empty bundle.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class CompatStateProvider {
    public CompatStateProvider(Activity activity) {
    }

    public Bundle saveState() {
        return new Bundle();
    }
}
