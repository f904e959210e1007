// Stands in for kotlinx.serialization.MissingFieldException (final there) with its message.
package unnamed;

import java.util.List;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationException;

public final class MissingFieldsException extends SerializationException {
    public MissingFieldsException(String serialName, List<String> fields) {
        super(new MissingFieldException(fields, serialName).getMessage());
    }
}
