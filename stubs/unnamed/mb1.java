// Compose stand-in: a node constructor under its short name; NodeFactory does the work.
package unnamed;

public interface mb1 extends NodeFactory {
}
