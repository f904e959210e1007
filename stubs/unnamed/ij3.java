// Stands in for Compose runtime's RememberManager under its short name; LayoutContext holds it.
package unnamed;

public class ij3 extends LayoutContext {
}
