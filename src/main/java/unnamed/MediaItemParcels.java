/*
 * Deep-copies a list by pushing each element through a parcel and rebuilding it with the given
 * creator. The order and size of the list are kept.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies a list of parcelable items for sending in a Bundle: each item is written to a parcel and
 * read back with creator, so the receiver gets copies independent of the sender's objects. A
 * null item stays null.
 */
public final class MediaItemParcels {
    private MediaItemParcels() {
    }

    public static <T extends Parcelable> ArrayList<T> toParcelableList(List<?> items, Parcelable.Creator<T> creator) {
        ArrayList<T> copies = new ArrayList<>(items.size());
        for (Object item : items) {
            if (item == null) {
                copies.add(null);
                continue;
            }
            // Each copy uses its own pooled parcel, which the finally block returns even when
            // writing or reading throws.
            Parcel parcel = Parcel.obtain();
            try {
                ((Parcelable) item).writeToParcel(parcel, 0);
                // Rewinds before reading; otherwise createFromParcel would start at the end of the
                // written data.
                parcel.setDataPosition(0);
                copies.add(creator.createFromParcel(parcel));
            } finally {
                parcel.recycle();
            }
        }
        return copies;
    }
}
