// Compose stand-in: the ComposableLambda interface; ComposableBlock implements it.
package unnamed;

public interface ComposableLambda extends kotlin.Function {
}
