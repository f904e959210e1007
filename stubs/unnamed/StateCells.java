// Compose stand-in: mutableStateOf.
package unnamed;

public final class StateCells {
    public static StateCell create(Object value) {
        return new StateCell(value);
    }
}
