// Stands in for a queue item's media description as the legacy media controller sends it.
package unnamed;

import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;

public final class QueueItemDescription implements Parcelable {
    public final MediaDescription description;

    public QueueItemDescription(MediaDescription description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        description.writeToParcel(dest, flags);
    }
}
