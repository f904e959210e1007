// Stands in for the session state that EpisodeQueryHandler's session cases update.
package unnamed;

public class Session {
    public int value;
    public int updates;
}
