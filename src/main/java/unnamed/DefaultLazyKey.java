/*
 * Parcelable key wrapping one int index. Equality and hash depend on the index alone,
 * writeToParcel writes just that int, and CREATOR is the Parcelable factory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new KeyCreator(1);
    public final int index;

    public DefaultLazyKey(final int index) {
        this.index = index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefaultLazyKey)) {
            return false;
        }
        final DefaultLazyKey defaultLazyKey = (DefaultLazyKey)o;
        return this.index == defaultLazyKey.index;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public String toString() {
        return FloatHashing.describe("DefaultLazyKey(index=", this.index, ")");
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeInt(this.index);
    }
}
