// Stands in for a Kotlin bound reference to a method with one argument.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionReference1 extends FunctionRef implements Function1 {
    public FunctionReference1(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature);
    }

    @Override
    public Object invoke(Object arg) {
        return call(arg);
    }
}
