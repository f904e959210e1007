// owner: lead (created early by uicore as a minimal stand-in until the screens exist)
package unnamed;

import app.velsatec.voci.MainActivity;
import app.velsatec.voci.R;

import kotlin.jvm.functions.Function2;

/** The activity's content: for now only the app's name. */
public final class MainContent implements Function2 {
    private final MainActivity activity;

    public MainContent(MainActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        TextViews.text(Strings.stringResource(R.string.app_name, c), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
