// Stands in for Kotlin's empty-value marker object.
package unnamed;

public enum EmptyValue {
    INSTANCE
}
