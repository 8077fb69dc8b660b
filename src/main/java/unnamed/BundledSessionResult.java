/*
 * Immutable result record rebuilt from an Android Bundle. fromBundle reads a status code, a
 * timestamp, optional session info, an error and a payload whose shape depends on the stored type,
 * then passes them to the constructor. The keys are 0 to 5 written in base 36, that is the strings
 * "0" through "5".
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.Iterator;
import java.util.List;

public final class BundledSessionResult {
    public static final String KEY_CODE;
    public static final String KEY_TIMESTAMP;
    public static final String KEY_INFO;
    public static final String KEY_DATA_BINDER;
    public static final String KEY_TYPE;
    public static final String KEY_ERROR;

    static {
        String namespace = Checks.namespace;
        KEY_CODE = Integer.toString(0, 36);
        KEY_TIMESTAMP = Integer.toString(1, 36);
        KEY_INFO = Integer.toString(2, 36);
        KEY_DATA_BINDER = Integer.toString(3, 36);
        KEY_TYPE = Integer.toString(4, 36);
        KEY_ERROR = Integer.toString(5, 36);
    }

    public final int code;
    public final long timestamp;
    public final SessionInfo info;
    public final PlaybackError2 error;
    public final Object data;
    public final int type;

    public BundledSessionResult(int code, long timestamp, SessionInfo info, PlaybackError2 error, Object data, int type) {
        this.code = code;
        this.timestamp = timestamp;
        this.info = info;
        this.error = error;
        this.data = data;
        this.type = type;
    }

    public static BundledSessionResult fromBundle(int version, Bundle bundle) {
        int code = bundle.getInt(KEY_CODE, 0);
        // If the timestamp is missing, the current elapsedRealtime is used, so the result looks
        // freshly created.
        long timestamp = bundle.getLong(KEY_TIMESTAMP, SystemClock.elapsedRealtime());
        Bundle infoBundle = bundle.getBundle(KEY_INFO);
        SessionInfo info = infoBundle == null ? null : SessionInfo.fromBundle(infoBundle);
        Bundle errorBundle = bundle.getBundle(KEY_ERROR);
        // An explicit error bundle wins. Without one, a nonzero code still yields an error, so
        // code 3 gives new PlaybackError2(3), while code 0 gives null.
        PlaybackError2 error = (errorBundle != null) ? PlaybackError2.fromBundle(errorBundle) : 
                (code != 0) ? new PlaybackError2(code) : null;
        // No default is given, so a bundle without KEY_TYPE reads 0, falls into the default
        // branch, and fromBundle returns null.
        int type = bundle.getInt(KEY_TYPE);
        Object data = null;
        switch (type) {
            // Types 1 and 4 carry no payload.
            case 1:
                break;
            // Type 3 keeps a binder under KEY_DATA_BINDER that yields a list of bundles. Each
            // bundle is decoded, in order and with the caller's version, into an immutable list. A
            // missing binder leaves data null.
            case 3:
                IBinder binder = bundle.getBinder(KEY_DATA_BINDER);
                if (binder != null) {
                    List bundles = BinderUtils.readList(binder);
                    ImmutableListBuilder builder = ImmutableList.builder();
                    Iterator it = bundles.iterator();
                    while (it.hasNext()) {
                        Bundle itemBundle = (Bundle) it.next();
                        // A null list element throws NullPointerException here.
                        itemBundle.getClass();
                        ItemBundle item = ItemBundle.fromBundle(version, itemBundle);
                        builder.add(item);
                    }
                    data = builder.build();
                    break;
                }
                break;
            // Type 2 keeps a single nested bundle under the same key; data stays null if it is
            // absent.
            case 2:
                Bundle dataBundle = bundle.getBundle(KEY_DATA_BINDER);
                if (dataBundle != null) {
                    data = ItemBundle.fromBundle(version, dataBundle);
                    break;
                }
                break;
            case 4:
                break;
            default:
                ErrorReporter.reportUnknownType();
                return null;
        }
        return new BundledSessionResult(code, timestamp, info, error, data, type);
    }
}
