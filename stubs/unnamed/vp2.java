// Compose stand-in: Painter under its short name, the icon a row shows; VectorIcon implements it.
package unnamed;

public interface vp2 {
}
