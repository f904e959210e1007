// Stands in for Media3's BitmapLoader interface: what a session loads artwork through.
package unnamed;

public interface BitmapProvider {
}
