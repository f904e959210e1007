// Stands in for a library's tagged default values; one reduces to the other when applied.
package unnamed;

public final class TaggedValue implements StateReducer, AppliedState {
    public final byte tag;

    public TaggedValue(byte tag) {
        this.tag = tag;
    }

    @Override
    public AppliedState reduce(Object state) {
        return (AppliedState) state;
    }
}
