// Stands in for Media3's MediaMetadata.EMPTY.
package unnamed;

public enum Defaults {
    NONE
}
