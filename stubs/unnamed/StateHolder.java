// Compose stand-in: a snapshot state (mutableStateOf). Writing a different value schedules one
// recomposition, on the main looper, of each host whose content has read it.
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public class StateHolder implements MutableState {
    private volatile Object value;
    private final Set<ComposeHostView> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public StateHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        ComposeHostView host = ComposeHostView.composing;
        if (host != null) {
            readers.add(host);
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            synchronized (readers) {
                for (ComposeHostView host : readers) {
                    host.scheduleRecompose();
                }
            }
        }
    }

    /** Sets update only while the value is still expect (by identity). */
    public synchronized boolean compareAndSet(Object expect, Object update) {
        if (value != expect) {
            return false;
        }
        setValue(update);
        return true;
    }

    @Override
    public Object component1() {
        return value;
    }

    @Override
    public Function1 component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }
}
