// Compose stand-in: Modifier.semantics; the block receives the view it describes.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Semantics {
    public static UiModifier semantics(UiModifier outer, boolean mergeDescendants, Function1 block) {
        return new ModifierElement(outer, ModifierElement.BLOCK, mergeDescendants ? 1.0F : 0.0F, 0.0F, 0.0F, 0.0F, 0L, block);
    }
}
