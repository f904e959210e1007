// Compose stand-in: AnimatedContent. The content shows the current target in a box; when the
// target changes, the transition block receives the box.
package unnamed;

import android.view.View;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ContentSwitch {
    public static void animatedContent(Object target, UiModifier modifier, Function1 transition, Alignment alignment, String label, Object contentKey,
            ComposableBlock content, UiComposer composer, int changed, int mask) {
        boolean changedTarget = composer.changed(target);
        View box = composer.startLayout(Boxes.measurePolicy(alignment != null ? alignment : Alignments.topStart, false), modifier);
        // One group per target, so the content of a new target starts from fresh slots.
        composer.startReplaceGroup(Objects.hashCode(target));
        ((Function4) content).invoke(null, target, composer, 0);
        composer.endGroup(false);
        composer.endGroup(true);
        if (changedTarget && transition != null && !composer.inserting) {
            transition.invoke(box);
        }
    }
}
