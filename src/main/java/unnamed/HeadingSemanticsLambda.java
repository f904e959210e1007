package unnamed;

import kotlin.jvm.functions.Function1;

/** Semantics block of the episode title: marks it as a heading, as the player's SemanticsLambda kind 6 does. */
public final class HeadingSemanticsLambda implements Function1 {
    private static final SemanticsLambda HEADING = new SemanticsLambda((byte) 6);

    public HeadingSemanticsLambda(byte kind) {
    }

    @Override
    public Object invoke(Object view) {
        return HEADING.invoke(view);
    }
}
