// Stands in for Kotlin's bound function reference (kotlin.jvm.internal.FunctionReference): calls
// the named method on the bound receiver.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;

public abstract class FunctionRef {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;

    protected FunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    protected final Object call(Object... args) {
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arity) {
                try {
                    Object result = method.invoke(receiver, args);
                    return method.getReturnType() == void.class ? Unit.INSTANCE : result;
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new NoSuchMethodError(signature);
    }

    @Override
    public boolean equals(Object other) {
        // Receiver compared by identity and only the signature besides; Kotlin's FunctionReference
        // compares the receiver with equals and also owner, name, arity and flags.
        return other instanceof FunctionRef && ((FunctionRef) other).receiver == receiver && ((FunctionRef) other).signature.equals(signature);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + signature.hashCode();
    }
}
