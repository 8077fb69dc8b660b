/*
 * Holds the Android Context a media service runs in; nothing else is stored.
 */
package unnamed;

import android.content.Context;

/**
 * The context a media service runs in.
 */
public final class ServiceHost {
    public final Context context;

    public ServiceHost(Context context) {
        this.context = context;
    }
}
