package unnamed;

import app.velsatec.voci.playback.PlaybackService;

import kotlin.jvm.functions.Function0;

/**
 * The initializer of PlaybackService's two lazies: kind 0 gives the repository, kind 1 the database
 * the session callback resolves episodes from.
 */
public final class ServiceInitializer implements Function0 {
    public final PlaybackService service;
    public final byte kind;

    public ServiceInitializer(PlaybackService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppContainer container = AppGraph.from(service);
        return kind == 0 ? container.repository : container.database;
    }
}
