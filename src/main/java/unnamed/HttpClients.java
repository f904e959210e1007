package unnamed;

/** PlaybackService's name for the holder of the shared clients; the fields are Singletons'. */
public final class HttpClients extends Singletons {
}
