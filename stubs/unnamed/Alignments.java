// Compose stand-in: the Alignment constants and ComposeUiNode's node setters.
package unnamed;

import android.view.Gravity;

public final class Alignments {
    public static final Alignment center = new Alignment(Gravity.CENTER);
    public static final Alignment topStart = new Alignment(Gravity.TOP | Gravity.START);
    public static final HorizontalAlignment start = new HorizontalAlignment(Gravity.START);
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(Gravity.CENTER_HORIZONTAL);
    public static final VerticalAlignment top = new VerticalAlignment(Gravity.TOP);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Gravity.CENTER_VERTICAL);

    public static final NodeSetter setMeasurePolicy = (composer, policy) -> composer.setPolicy((BoxPolicy) policy);
    /** Views read no composition locals and no key hash; these setters have nothing to store. */
    public static final NodeSetter setLocals = (composer, locals) -> { };
    public static final NodeSetter setKeyHash = (composer, hash) -> { };
    public static final NodeSetter setModifier = (composer, modifier) -> UiModifier.apply(composer.currentNode(), (UiModifier) modifier);
}
