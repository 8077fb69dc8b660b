/*
 * Pairs a flag set with an item description and carries both across processes as a Parcelable.
 * CREATOR rebuilds the item by reading the fields in exactly the order writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item a media browser service offers: flags (1 browsable, 2 playable) and its description;
 * parcelled as the flags followed by the description.
 */
public final class MediaItem implements Parcelable {
    public static final int FLAG_BROWSABLE = 1;
    public static final int FLAG_PLAYABLE = 2;

    public static final Parcelable.Creator<MediaItem> CREATOR = new Parcelable.Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            // Flags are read before the description, mirroring writeToParcel; changing the order
            // on one side only would misread the parcel.
            int flags = in.readInt();
            MediaItemDescription description = MediaItemDescription.CREATOR.createFromParcel(in);
            return new MediaItem(description, flags);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };

    /**
     * A bit set, so 3 means both browsable and playable.
     */
    public final int flags;
    public final MediaItemDescription description;

    public MediaItem(MediaItemDescription description, int flags) {
        this.description = description;
        this.flags = flags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int parcelFlags) {
        out.writeInt(flags);
        description.writeToParcel(out, parcelFlags);
    }
}
