/*
 * Placement callback that puts target inside the Signal scope passed to invoke. The op code fixed
 * at construction selects the method used. Every code except 7 and 10 calls placeRelative or place
 * at offset (0, 0). Code 10 places with a layer, and code 7 works out a mirrored x position
 * itself. Each case returns Unit, since the Function1 contract needs a return value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpApplier implements Function1 {
    /**
     * Never changes after construction, so an instance always applies the same placement. Codes
     * outside 0 to 16 fall to the default, which uses placeRelative.
     */
    public final byte opCode;
    public final LayoutSpec target;

    public OpApplier(LayoutSpec target, byte opCode) {
        this.opCode = opCode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object state) {
        Unit result;
        switch (this.opCode) {
            case 0:
                Signal.placeRelative((Signal) state, this.target, 0, 0);
                result = Unit.INSTANCE;
                break;
            case 1:
                Signal.place((Signal) state, this.target, 0, 0);
                result = Unit.INSTANCE;
                break;
            case 2:
                Signal.place((Signal) state, this.target, 0, 0);
                result = Unit.INSTANCE;
                break;
            case 3:
                Signal.place((Signal) state, this.target, 0, 0);
                result = Unit.INSTANCE;
                break;
            case 4:
                Signal.place((Signal) state, this.target, 0, 0);
                result = Unit.INSTANCE;
                break;
            case 5:
                Signal.place((Signal) state, this.target, 0, 0);
                result = Unit.INSTANCE;
                break;
            case 6:
                Signal.placeRelative((Signal) state, this.target, 0, 0);
                result = Unit.INSTANCE;
                break;
            case 7:
                Signal scope = (Signal) state;
                // Mirroring happens only when the direction is not left-to-right and the parent
                // width is non-zero; otherwise x stays 0.
                if (scope.getLayoutDirection() != LayoutDirection.Ltr && scope.getParentWidth() != 0) {
                    // Mirror the position for right-to-left layouts.
                    long offset = (long) (scope.getParentWidth() - this.target.width) << 32;
                    // Both branches call prepare on target before placeAt. The else branch adds a
                    // zero offset, so target lands at its own offset.
                    scope.prepare(this.target);
                    this.target.placeAt(LongHolder.add(offset, this.target.offset), 0.0F, null);
                } else {
                    scope.prepare(this.target);
                    this.target.placeAt(LongHolder.add(0L, this.target.offset), 0.0F, null);
                }

                result = Unit.INSTANCE;
                break;
            case 8:
                Signal.place((Signal) state, this.target, 0, 0);
                result = Unit.INSTANCE;
                break;
            case 9:
                Signal.placeRelative((Signal) state, this.target, 0, 0);
                result = Unit.INSTANCE;
                break;
            case 10:
                Signal.placeWithLayer((Signal) state, this.target, 0, 0, null, 12);
                result = Unit.INSTANCE;
                break;
            case 11:
                Signal.placeRelative((Signal) state, this.target, 0, 0);
                result = Unit.INSTANCE;
                break;
            case 12:
                Signal.place((Signal) state, this.target, 0, 0);
                result = Unit.INSTANCE;
                break;
            case 13:
                Signal.place((Signal) state, this.target, 0, 0);
                result = Unit.INSTANCE;
                break;
            case 14:
                Signal.place((Signal) state, this.target, 0, 0);
                result = Unit.INSTANCE;
                break;
            case 15:
                Signal.placeRelative((Signal) state, this.target, 0, 0);
                result = Unit.INSTANCE;
                break;
            case 16:
                Signal.place((Signal) state, this.target, 0, 0);
                result = Unit.INSTANCE;
                break;
            default:
                Signal.placeRelative((Signal) state, this.target, 0, 0);
                result = Unit.INSTANCE;
        }

        return result;
    }
}
