// Stands in for the event a library task is asked about.
package unnamed;

public final class TaskEvent {
}
