/*
 * Turns library request parameters into a Bundle and back. The keys are the base-36 strings of 0
 * to 3, which for these values are just the digits. Extras are copied on the way in, and a missing
 * extras bundle becomes the empty one.
 */
package unnamed;

import android.os.Bundle;

/**
 * The parameters a media library request carries (media3's LibraryParams): the controller's
 * extras and whether it asks for recent, offline or suggested items. In a bundle the fields are
 * under the base-36 keys "0" extras, "1" recent, "2" offline, "3" suggested, like the result they
 * travel with (BundledSessionResult).
 */
public final class SessionInfo {
    /**
     * Integer.toString(0, 36) gives "0"; numbers below 10 look the same in base 36 as in base 10.
     */
    public static final String KEY_EXTRAS = Integer.toString(0, 36);
    public static final String KEY_RECENT = Integer.toString(1, 36);
    public static final String KEY_OFFLINE = Integer.toString(2, 36);
    public static final String KEY_SUGGESTED = Integer.toString(3, 36);

    public final Bundle extras;
    public final boolean isRecent;
    public final boolean isOffline;
    public final boolean isSuggested;

    public SessionInfo(Bundle extras, boolean isRecent, boolean isOffline, boolean isSuggested) {
        // A null extras becomes Bundle.EMPTY, so toBundle never stores null under the extras key.
        this.extras = extras == null ? Bundle.EMPTY : new Bundle(extras);
        this.isRecent = isRecent;
        this.isOffline = isOffline;
        this.isSuggested = isSuggested;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBundle(KEY_EXTRAS, this.extras);
        bundle.putBoolean(KEY_RECENT, this.isRecent);
        bundle.putBoolean(KEY_OFFLINE, this.isOffline);
        bundle.putBoolean(KEY_SUGGESTED, this.isSuggested);
        return bundle;
    }

    public static SessionInfo fromBundle(Bundle bundle) {
        Bundle extras = bundle.getBundle(KEY_EXTRAS);
        // Missing booleans read as false, so a bundle with only extras gives a request with all
        // three flags off.
        return new SessionInfo(extras == null ? Bundle.EMPTY : extras, bundle.getBoolean(KEY_RECENT, false),
                bundle.getBoolean(KEY_OFFLINE, false), bundle.getBoolean(KEY_SUGGESTED, false));
    }
}
