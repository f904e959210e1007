// Compose stand-in: the state cell that mutableStateOf returns, under its short name; StateCell does the work.
package unnamed;

public class uq2 extends StateCell {
    public uq2(Object value) {
        super(value);
    }
}
