// Stands in for the failure case of Kotlin's Result: the exception a runCatching block threw.
package unnamed;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
