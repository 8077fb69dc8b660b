/*
 * Rebuilds saved list keys from a Parcel. Variant 1 reads one int back into a DefaultLazyKey and
 * builds typed arrays for it, while any other variant throws on either call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creators of the saved list keys, one per variant (1: DefaultLazyKey, which writes
 * its index as one int).
 */
public final class KeyCreator implements Parcelable.Creator {
    public final int variant;

    public KeyCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.variant) {
            case 1:
                // Must read exactly what the key wrote, one int; reading more or less would shift
                // every later value in the parcel.
                return new DefaultLazyKey(parcel.readInt());
            default:
                throw new IllegalStateException("Unknown key creator variant " + this.variant);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.variant) {
            case 1:
                // The array is typed as DefaultLazyKey so that keys read back from a parcel can be
                // stored in it without a cast failure.
                return new DefaultLazyKey[size];
            default:
                throw new IllegalStateException("Unknown key creator variant " + this.variant);
        }
    }
}
