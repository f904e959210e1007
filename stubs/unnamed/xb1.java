// Stands in for Kotlin's no-argument function type under its short name.
package unnamed;

public interface xb1 extends Callback, jc1 {
}
