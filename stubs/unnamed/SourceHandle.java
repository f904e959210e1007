// Stands in for Media3's DataSource as a player is handed it (no audio is read here).
package unnamed;

public interface SourceHandle {
}
