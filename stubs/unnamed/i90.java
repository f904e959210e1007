// Compose stand-in: a node property setter under its short name; NodeSetter does the work.
package unnamed;

public interface i90 extends NodeSetter {
}
