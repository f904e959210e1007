// Stands in for a library editor object that a holder keeps.
package unnamed;

public class Editor {
}
