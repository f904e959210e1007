// Compose stand-in: semantics Role under its short name; RoleValue holds it.
package unnamed;

public class lm3 extends RoleValue {
    public lm3(int value) {
        super(value);
    }
}
