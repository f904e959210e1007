/*
 * Prints names through the parent's printQuoted when the constructor flag is true; otherwise
 * writes them straight to the TextTarget.
 */
package unnamed;

public final class FilteredTextEditor extends JsonComposer {
    public final boolean conditional;

    public FilteredTextEditor(TextTarget t, boolean conditionalCapitalization) {
        super(t);
        conditional = conditionalCapitalization;
    }

    @Override
    public final void printQuoted(String name) {
        // Throws NullPointerException on a null name before either branch runs.
        name.getClass();
        if (conditional) {
            super.printQuoted(name);
            return;
        }
        ((TextTarget) target).write(name);
    }
}
