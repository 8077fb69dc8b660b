/*
 * Rebuilds a MediaItemDescription from a parcel in two steps: it first reads the platform
 * MediaDescription with the platform's own creator, then copies each field across. Every variant
 * takes this one path.
 */
package unnamed;

import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * R8-merged Parcelable creators, chosen by variant. Variant 6 reads a MediaItemDescription, which
 * is parcelled in the platform MediaDescription layout.
 */
public final class SharedCreator implements Parcelable.Creator {
    public final int variant;

    public SharedCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.variant) {
            default: {
                MediaDescription platform = MediaDescription.CREATOR.createFromParcel(source);
                MediaItemDescription item = new MediaItemDescription(platform.getMediaId(), platform.getTitle(), platform.getSubtitle(), platform.getDescription(), platform.getIconBitmap(), platform.getIconUri(), platform.getExtras(), platform.getMediaUri());
                // The platform object just read is stored on the item as cachedDescription,
                // alongside the copied fields.
                item.cachedDescription = platform;
                return item;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.variant) {
            default:
                // Typed as MediaItemDescription so callers can cast the array to that element
                // type.
                return new MediaItemDescription[size];
        }
    }
}
