// Stands in for kotlinx.serialization.UnknownFieldException (final there).
package unnamed;

import kotlinx.serialization.SerializationException;

public final class FieldIndexException extends SerializationException {
    public FieldIndexException(String message) {
        super(message);
    }
}
