// Stands in for a library's parsed entry: the bundle that an entry's parcel bytes hold.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class ParsedEntry {
    public final Bundle values;

    public ParsedEntry(ParcelEntry entry) throws EntryParseException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(entry.data, 0, entry.data.length);
            parcel.setDataPosition(0);
            values = parcel.readBundle(ParsedEntry.class.getClassLoader());
        } catch (RuntimeException e) {
            throw new EntryParseException(e);
        } finally {
            parcel.recycle();
        }
    }
}
