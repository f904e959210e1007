// Stands in for a library's state applier: applies its held reduction and returns the result.
package unnamed;

public interface StateApplier {
    AppliedState apply();
}
