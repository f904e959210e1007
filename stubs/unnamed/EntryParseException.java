// Stands in for a library's error for an entry whose bytes cannot be read.
package unnamed;

public final class EntryParseException extends Exception {
    public EntryParseException(Throwable cause) {
        super(cause);
    }
}
