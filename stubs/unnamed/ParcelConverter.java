// Stands in for the legacy media library's parcel conversion: writes one Parcelable and reads it back as another.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelConverter {
    public static <T> T convert(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
