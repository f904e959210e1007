// Compose stand-in: one modifier element (padding, size, fill, weight, background, border, clip,
// clickable, semantics, graphics block, insets) and what it does to a plain view.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ModifierElement implements UiModifier {
    static final int NONE = 0, PAD = 1, WIDTH = 2, HEIGHT = 3, FILL = 4, WEIGHT = 5, MIN_HEIGHT = 6, BACKGROUND = 7,
            BORDER = 8, CLIP = 9, CLICK = 10, BLOCK = 11, INSETS = 12;
    public final UiModifier outer;
    final int kind;
    final float a, b, c, d;
    final long color;
    final Object action;

    public ModifierElement(UiModifier outer, int kind, float a, float b, float c, float d, long color, Object action) {
        this.outer = outer;
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.color = color;
        this.action = action;
    }

    static ModifierElement of(UiModifier outer, int kind, float a, float b) {
        return new ModifierElement(outer, kind, a, b, 0.0F, 0.0F, 0L, null);
    }

    @Override
    public void applyTo(View view, int[] acc) {
        if (outer != null) {
            outer.applyTo(view, acc);
        }
        float density = view.getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        switch (kind) {
            // Padding only adds up in acc, whatever its place in the chain, so padding before or
            // after a background or size gives the same result here, unlike Compose.
            case PAD:
                acc[0] += Math.round(a * density);
                acc[1] += Math.round(b * density);
                acc[2] += Math.round(c * density);
                acc[3] += Math.round(d * density);
                acc[4] |= 1;
                break;
            case WIDTH:
                lp.width = Math.round(a * density);
                break;
            case HEIGHT:
                lp.height = Math.round(a * density);
                break;
            case FILL:
                // Any fraction above zero fills the whole parent here, while Compose's fillMax
                // modifiers scale by the fraction; for example, 0.5 gives half.
                lp.width = a > 0 ? -1 : lp.width;
                lp.height = b > 0 ? -1 : lp.height;
                break;
            case WEIGHT:
                lp.weight = a;
                break;
            case MIN_HEIGHT:
                view.setMinimumHeight(Math.round(a * density));
                break;
            case BACKGROUND:
                shape(view, a * density).setColor(ColorMath.toArgb(color));
                break;
            case BORDER:
                shape(view, b * density).setStroke(Math.round(a * density), ColorMath.toArgb(color));
                break;
            case CLIP:
                shape(view, a * density);
                view.setClipToOutline(true);
                break;
            case CLICK:
                view.setEnabled(a > 0);
                view.setOnClickListener(v -> ((Function0) action).invoke());
                break;
            case BLOCK:
                // Semantics and graphics blocks receive the view they describe.
                if (a > 0) {
                    view.setScreenReaderFocusable(true);
                }
                ((Function1) action).invoke(view);
                break;
            case INSETS:
                // Only flags that insets were asked for and ignores the types in a, whereas
                // Compose's windowInsetsPadding pads by those types.
                acc[4] |= 2;
                break;
            default:
        }
    }

    /** The view's rounded-rectangle background, made on first use. */
    private static GradientDrawable shape(View view, float radius) {
        GradientDrawable shape = view.getBackground() instanceof GradientDrawable ? (GradientDrawable) view.getBackground() : new GradientDrawable();
        view.setBackground(shape);
        if (radius > 0) {
            shape.setCornerRadius(radius);
        }
        return shape;
    }
}
