/*
 * Wraps a Bundle so it can cross a process boundary in a Parcel: writeToParcel writes only the
 * bundle, and CREATOR reads it back into a new instance.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The result delivered to an IProgressCallback across processes; its values travel in a Bundle.
 */
public final class ProgressResult implements Parcelable {
    public static final Creator<ProgressResult> CREATOR = new Creator<ProgressResult>() {
        @Override
        public ProgressResult createFromParcel(Parcel in) {
            // Reading with this class's loader lets the bundle's values resolve to this program's
            // classes.
            return new ProgressResult(in.readBundle(ProgressResult.class.getClassLoader()));
        }

        @Override
        public ProgressResult[] newArray(int size) {
            return new ProgressResult[size];
        }
    };

    public final Bundle data;

    public ProgressResult(Bundle data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Returning 0 flags no file descriptors in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.data);
    }
}
