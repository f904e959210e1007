package unnamed;

/** A show's colours, derived from its title: a bright accent and a dark base. */
public final class ShowColors {
    public final long accent;
    public final long base;

    public ShowColors(long accent, long base) {
        this.accent = accent;
        this.base = base;
    }
}
