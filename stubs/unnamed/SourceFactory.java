// Stands in for Media3's DataSource.Factory: makes the data source handle a player reads through.
package unnamed;

public interface SourceFactory {
    SourceHandle createDataSourceFactory();
}
