// Stands in for an initializer lambda; tag 26 looks up the input method manager of the holder's view.
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function0;

public final class TaggedInitializer implements Function0 {
    public final ResourceHolder holder;
    public final byte tag;

    public TaggedInitializer(ResourceHolder holder, byte tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return ((View) holder.primary).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
