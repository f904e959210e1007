package unnamed;

/** Closes the episode row's queue menu. */
public final class sd implements xb1 {
    private final uq2 menuExpanded;

    public sd(uq2 menuExpanded, byte kind) {
        this.menuExpanded = menuExpanded;
    }

    @Override
    public Object invoke() {
        menuExpanded.setValue(false);
        return Unit.INSTANCE;
    }
}
