// Stands in for a Kotlin bound reference to a method with no arguments.
package unnamed;

public final class FunctionReference0 extends FunctionRef implements Callback {
    public FunctionReference0(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature);
    }

    @Override
    public Object invoke() {
        return call();
    }
}
