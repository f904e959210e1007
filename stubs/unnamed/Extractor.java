// Stands in for Media3's Extractor (media container parsing is a device's work and is not done here).
package unnamed;

public interface Extractor {
}
