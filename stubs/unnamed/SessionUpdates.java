// Stands in for the session updates that EpisodeQueryHandler's session cases apply.
package unnamed;

public final class SessionUpdates {
    public static void apply(Session session) {
        session.updates++;
    }

    public static void applyValue(Session session, int value) {
        session.value = value;
        apply(session);
    }
}
