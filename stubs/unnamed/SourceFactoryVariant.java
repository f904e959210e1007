// Stands in for Media3's DefaultHttpDataSource.Factory: the upstream used when no other is given.
package unnamed;

public final class SourceFactoryVariant implements SourceFactory, SourceHandle {
    public final byte tag;

    public SourceFactoryVariant(byte tag) {
        this.tag = tag;
    }

    @Override
    public SourceHandle createDataSourceFactory() {
        return this;
    }
}
