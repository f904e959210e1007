// Compose stand-in: semantics Role (0 is Button).
package unnamed;

public class RoleValue {
    public final int value;

    public RoleValue(int value) {
        this.value = value;
    }
}
