// Stands in for Kotlin's one-argument function type under its short name.
package unnamed;

public interface zb1 extends ClickAction, jc1 {
}
