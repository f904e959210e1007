// Stands in for the Kotlin companion object of PlaybackService; the service locks on it.
package unnamed;

public final class CompanionState {
}
