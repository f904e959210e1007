// Stands in for Kotlin's kotlin.Function under its short name: the common type of every function value.
package unnamed;

public interface jc1 extends kotlin.Function {
}
