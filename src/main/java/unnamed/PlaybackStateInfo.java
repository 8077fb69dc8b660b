/*
 * Parcelable carrier of a session playback state: CREATOR rebuilds an instance through the
 * package-private constructor, and writeToParcel writes the same seven values. Both must keep the
 * same order and types, since a Parcel has no field names and one mismatch misreads every later
 * value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A media session's playback state as it crosses the binder (PlaybackStateCompat): the state code,
 * position, speed, when it was taken, the buffered position, the actions allowed and an error
 * message, in that parcel order.
 */
public final class PlaybackStateInfo implements Parcelable {
    /**
     * Android finds a Parcelable's creator through a public static field named CREATOR, so this
     * field must keep that name.
     */
    public static final Parcelable.Creator<PlaybackStateInfo> CREATOR = new Parcelable.Creator<PlaybackStateInfo>() {
        @Override
        public PlaybackStateInfo createFromParcel(Parcel in) {
            return new PlaybackStateInfo(in);
        }

        @Override
        public PlaybackStateInfo[] newArray(int size) {
            return new PlaybackStateInfo[size];
        }
    };

    public final int state;
    public final long position;
    public final float speed;
    public final long updateTime;
    public final long bufferedPosition;
    public final long actions;
    public final CharSequence errorMessage;

    PlaybackStateInfo(Parcel in) {
        this.state = in.readInt();
        this.position = in.readLong();
        this.speed = in.readFloat();
        this.updateTime = in.readLong();
        this.bufferedPosition = in.readLong();
        this.actions = in.readLong();
        // Read last with the TextUtils creator, matching the TextUtils.writeToParcel call that
        // writes it last.
        this.errorMessage = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
        dest.writeLong(position);
        dest.writeFloat(speed);
        dest.writeLong(updateTime);
        dest.writeLong(bufferedPosition);
        dest.writeLong(actions);
        TextUtils.writeToParcel(errorMessage, dest, flags);
    }
}
