// Compose stand-in: an Arrangement under its short name; SpacedArrangement implements it.
package unnamed;

public interface qk {
}
