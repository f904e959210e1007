// Stands in for Compose runtime's Applier handed to an operation; the operations here use nothing of it.
package unnamed;

public class Constraints {
}
