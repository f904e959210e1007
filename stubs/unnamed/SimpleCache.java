// Stands in for Media3's SimpleCache: owns a media cache folder; one instance per folder per process.
package unnamed;

import java.io.File;
import java.util.HashSet;

public final class SimpleCache {
    public static final HashSet<File> instances = new HashSet<>();
    public final File directory;
    public final Evictor evictor;
    public final DatabaseProvider databaseProvider;

    public SimpleCache(File directory, Evictor evictor, DatabaseProvider databaseProvider) {
        synchronized (SimpleCache.class) {
            if (!instances.add(directory.getAbsoluteFile())) {
                throw new IllegalStateException("Another SimpleCache instance uses the folder: " + directory);
            }
        }
        directory.mkdirs();
        this.directory = directory;
        this.evictor = evictor;
        this.databaseProvider = databaseProvider;
    }
}
