package unnamed;

/** Closes the episode row's queue menu. */
public final class CloseMenuLambda implements xb1 {
    private final StateCell menuExpanded;

    public CloseMenuLambda(StateCell menuExpanded, byte kind) {
        this.menuExpanded = menuExpanded;
    }

    @Override
    public Object invoke() {
        menuExpanded.setValue(false);
        return Unit.INSTANCE;
    }
}
