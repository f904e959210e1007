// Stands in for Compose's Orientation (also named z03 in the Kotlin files).
package unnamed;

public enum ScrollAxis {
    Vertical, Horizontal
}
