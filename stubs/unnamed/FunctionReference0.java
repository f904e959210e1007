// Stands in for a Kotlin bound reference to a method with no arguments.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionReference0 extends FunctionRef implements Function0 {
    public FunctionReference0(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature);
    }

    @Override
    public Object invoke() {
        return call();
    }
}
