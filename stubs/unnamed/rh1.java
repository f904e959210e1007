// Compose stand-in: the icon button's look under its short name: plain, or tonal (the primary colour behind it).
package unnamed;

public enum rh1 {
    Plain,
    Tonal
}
