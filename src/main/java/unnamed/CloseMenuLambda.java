/*
 * Invoking it sets the shared menuExpanded cell to false and returns Unit, as Function0 requires.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes the episode row's queue menu. */
public final class CloseMenuLambda implements Function0 {
    private final StateCell menuExpanded;

    /**
     * kind is ignored.
     */
    public CloseMenuLambda(StateCell menuExpanded, byte kind) {
        this.menuExpanded = menuExpanded;
    }

    @Override
    public Object invoke() {
        menuExpanded.setValue(false);
        return Unit.INSTANCE;
    }
}
