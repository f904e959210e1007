// Kotlin's no-argument function type as a row's click handler, under its short name.
package unnamed;

public interface qu4 extends xb1 {
}
