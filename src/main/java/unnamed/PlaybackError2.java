/*
 * Session error value with a negative code, a message and extras; toBundle and fromBundle carry it
 * across process boundaries as a Bundle.
 */
package unnamed;

import android.os.Bundle;

/**
 * An error a session reports with a command result: its code (negative), message and extras,
 * written to and read from a bundle with base-36 keys.
 */
public final class PlaybackError2 {
    /**
     * Integer.toString(n, 36) gives "0", "1" and "2" as the keys.
     */
    public static final String FIELD_CODE = Integer.toString(0, 36);
    public static final String FIELD_MESSAGE = Integer.toString(1, 36);
    public static final String FIELD_EXTRAS = Integer.toString(2, 36);

    public final int code;
    public final String message;
    public final Bundle extras;

    public PlaybackError2(int code) {
        // A code alone gets the default message and empty extras, e.g. -3 gets "ERROR_BAD_VALUE".
        this(code, defaultMessage(code), Bundle.EMPTY);
    }

    public PlaybackError2(int code, String message, Bundle extras) {
        this.code = code;
        this.message = message;
        this.extras = extras;
    }

    public static String defaultMessage(int code) {
        switch (code) {
            case -1:
                return "ERROR_UNKNOWN";
            case -2:
                return "ERROR_INVALID_STATE";
            case -3:
                return "ERROR_BAD_VALUE";
            case -4:
                return "ERROR_PERMISSION_DENIED";
            case -5:
                return "ERROR_IO";
            case -6:
                return "ERROR_SESSION_SETUP_REQUIRED";
            case -100:
                return "ERROR_SESSION_DISCONNECTED";
            case -102:
                return "ERROR_SESSION_AUTHENTICATION_EXPIRED";
            default:
                // Unknown codes fall back to a generic text, e.g. -7 gives "error code -7".
                return "error code " + code;
        }
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_CODE, code);
        bundle.putString(FIELD_MESSAGE, message);
        // Empty extras are left out of the bundle, and fromBundle turns a missing entry into
        // Bundle.EMPTY, so extras are never null after a round trip.
        if (!extras.isEmpty()) {
            bundle.putBundle(FIELD_EXTRAS, extras);
        }
        return bundle;
    }

    public static PlaybackError2 fromBundle(Bundle bundle) {
        // A bundle without a code reads as -1 (ERROR_UNKNOWN), and one without a message gets an
        // empty message.
        int code = bundle.getInt(FIELD_CODE, -1);
        String message = bundle.getString(FIELD_MESSAGE, "");
        Bundle extras = bundle.getBundle(FIELD_EXTRAS);
        return new PlaybackError2(code, message, extras == null ? Bundle.EMPTY : extras);
    }
}
