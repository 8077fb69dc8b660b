/*
 * Holds the Uri taken from an ApiClient's target and compares by it. Two wrappers are equal when
 * their uris are equal, and the hash is the uri's hash times 31.
 */
package unnamed;

import android.net.Uri;

public final class UriWrapper {
    public static final String FIELD_ID;
    public final Uri uri;
    static {
        // reading the field makes sure PlatformInfo is initialised first
        String description = PlatformInfo.description;
        // Zero written in base 36 is the string "0", so FIELD_ID is always "0".
        FIELD_ID = Integer.toString(0, 36);
    }
    public UriWrapper(ApiClient builder) {
        // getTarget's result is cast, so a target that is not a Uri fails here with
        // ClassCastException.
        this.uri = (Uri) builder.getTarget();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UriWrapper) {
                UriWrapper wrapper = (UriWrapper) other;
                if (uri.equals(wrapper.uri)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return uri.hashCode() * 31;
    }
}
