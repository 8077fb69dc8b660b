/*
 * Serves two parcelable types from one Parcelable.Creator class, picked by the variant given at
 * construction. Both methods switch on the variant in the same way.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * R8-merged Parcelable creators, chosen by variant: 3 reads a SchemeData (SchemeDataCreator), 12 a
 * SessionTokenHolder (only its token is parcelled, so it comes back without controller state).
 */
public class ParcelableCreators implements Parcelable.Creator {
    public final int variant;

    public ParcelableCreators(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.variant) {
            case 3:
                return new SchemeData(source);
            case 12:
                // Only the session token is read back; the second constructor argument is always
                // null.
                return new SessionTokenHolder((MediaSession.Token) source.readParcelable(MediaSession.Token.class.getClassLoader()), null);
            default:
                // Any other variant throws, so a creator built with an unknown number fails on its
                // first use instead of returning null.
                throw new IllegalStateException("Unknown creator variant " + this.variant);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.variant) {
            case 3:
                // Returns a typed array, so callers can store elements of that class in it.
                return new SchemeData[size];
            case 12:
                return new SessionTokenHolder[size];
            default:
                throw new IllegalStateException("Unknown creator variant " + this.variant);
        }
    }
}
