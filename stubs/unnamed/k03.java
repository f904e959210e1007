// Stands in for Compose runtime's OperationErrorContext under its short name; NodeState holds it.
package unnamed;

public class k03 extends NodeState {
}
