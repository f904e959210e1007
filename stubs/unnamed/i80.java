// Compose stand-in: ComposableLambda under its short name; ComposableBlock implements it.
package unnamed;

public interface i80 extends jc1 {
}
