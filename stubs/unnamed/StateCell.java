// Compose stand-in: the state cell type that mutableStateOf returns.
package unnamed;

public class StateCell extends StateHolder {
    public StateCell(Object value) {
        super(value);
    }
}
