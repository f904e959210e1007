// owner: uirow (created early by play)
package unnamed;

/** PlayerUiState as an episode row reads it under its short name: j is the position, k the duration. */
public final class g93 {
    public final long j;
    public final long k;

    public g93(PlayerUiState state) {
        this.j = state.positionMs;
        this.k = state.durationMs;
    }
}
