/*
 * Holds a media reference made of an optional URI, label and extras bundle, copied from a
 * MediaRefBuilder. EMPTY is built once at class load. The FIELD_ keys are the base-36 strings "0",
 * "1" and "2".
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

public final class MediaRef {
    public static final MediaRef EMPTY;
    public static final String FIELD_URI;
    public static final String FIELD_LABEL;
    public static final String FIELD_EXTRAS;
    public final Uri uri;
    public final String label;
    public final Bundle extras;

    static {
        MediaRefBuilder builder = new MediaRefBuilder(21, false);
        EMPTY = new MediaRef(builder);
        String text = Checks.TEXT;
        FIELD_URI = Integer.toString(0, 36);
        FIELD_LABEL = Integer.toString(1, 36);
        FIELD_EXTRAS = Integer.toString(2, 36);
    }

    /**
     * The builder's fields are cast, so each must hold a Uri, a String and a Bundle respectively,
     * or be null.
     */
    public MediaRef(MediaRefBuilder message) {
        this.uri = (Uri) message.uri;
        this.label = (String) message.label;
        this.extras = (Bundle) message.extras;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaRef)) {
            return false;
        }
        MediaRef mediaRef = (MediaRef) obj;
        // Extras count only by presence: two refs with the same uri and label and any two non-null
        // bundles are equal.
        return Objects.equals(this.uri, mediaRef.uri) && Objects.equals(this.label, mediaRef.label) && (this.extras == null) == (mediaRef.extras == null);
    }

    public int hashCode() {
        Uri uri = this.uri;
        int i = 0;
        int hashCode = ((uri == null ? 0 : uri.hashCode()) * 31) + (this.label == null ? 0 : this.label.hashCode());
        if (this.extras != null) {
            i = 1;
        }
        // The last term is 1 when extras exist and 0 otherwise, which matches how equals treats
        // extras.
        return (hashCode * 31) + i;
    }
}
