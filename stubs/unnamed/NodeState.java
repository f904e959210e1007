// Stands in for Compose runtime's OperationErrorContext handed to an operation; the operations here use nothing of it.
package unnamed;

public class NodeState {
}
