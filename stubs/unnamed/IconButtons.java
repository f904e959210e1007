// Compose stand-in: material IconButton, the filled play button and Button, each a Button that
// carries its label as its word; and rememberComposableLambda.
package unnamed;

import android.widget.Button;

import kotlin.jvm.functions.Function0;

public final class IconButtons {
    private static Button button(String label, Function0 onClick, UiModifier modifier, float size, UiComposer composer) {
        Button view = (Button) composer.leaf(2, Button::new, modifier);
        view.setText(label);
        if (size > 0) {
            // The word stands where an icon of this size would: the size is the least, and the button grows
            // to its word, which breaks between words so that the button is as wide as its longest one.
            int px = Math.round(size * view.getResources().getDisplayMetrics().density);
            float longest = 0;
            for (String word : view.getTransformationMethod().getTransformation(label, view).toString().split(" ")) {
                longest = Math.max(longest, view.getPaint().measureText(word));
            }
            view.setMinWidth(px);
            view.setMinHeight(px);
            view.setMaxWidth(Math.max(px, (int) Math.ceil(longest) + 1 + view.getTotalPaddingLeft() + view.getTotalPaddingRight()));
        }
        view.setContentDescription(label);
        view.setOnClickListener(v -> onClick.invoke());
        return view;
    }

    /** size 0 leaves the button's own size; tonal adds the primary colour behind the label. */
    public static void iconButton(VectorIcon icon, String label, Function0 onClick, UiModifier modifier, Boolean tonal, boolean selected, ColorValue tint,
            float size, UiComposer composer, int changed, int mask) {
        UiModifier chain = modifier != null ? modifier : ModifierRoot.empty;
        if (Boolean.TRUE.equals(tonal)) {
            long primary = ((ColorSet) composer.consume(ThemeLocals.colors)).primary;
            chain = Spacers.withBackground(chain, ColorMath.withAlpha(0.2F, primary), Shapes.rounded(20.0F), composer);
        }
        Button view = button(label, onClick, chain, size, composer);
        view.setSelected(selected);
        if (tint != null) {
            view.setTextColor(ColorMath.toArgb(tint.value));
        }
    }

    /** The large round play/pause button; unset colours keep the theme's. */
    public static void playButton(IconSource state, Function0 onClick, String label, UiModifier modifier, float size, long containerColor, long contentColor,
            UiComposer composer, int changed) {
        long container = ColorMath.isSpecified(containerColor) ? containerColor : ((ColorSet) composer.consume(ThemeLocals.colors)).primary;
        UiModifier chain = Spacers.withBackground(modifier != null ? modifier : ModifierRoot.empty, container, Shapes.rounded(size / 2), composer);
        Button view = button(label, onClick, chain, size, composer);
        view.setTextColor(ColorMath.isSpecified(contentColor) ? ColorMath.toArgb(contentColor) : 0xFFFFFFFF);
        view.setAlpha(state.busy ? 0.6F : 1.0F);
    }

    /** A text button with an optional leading icon; the label is its word. */
    public static void button(String label, Function0 onClick, UiModifier modifier, VectorIcon icon, UiComposer composer) {
        button(label, onClick, modifier != null ? modifier : ModifierRoot.empty, 0.0F, composer);
    }

    public static ComposableBlock composableLambda(int key, Object lambda, UiComposer composer) {
        return new ComposableBlock(key, true, lambda);
    }
}
