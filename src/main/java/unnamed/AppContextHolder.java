/*
 * Wraps one Context in a final field; instance is volatile, so a holder published by one thread is
 * seen fully built by others.
 */
package unnamed;

import android.content.Context;

/**
 * The process-wide holder of the application context, created once (ArrangementSpec.getInstance)
 * and kept in instance.
 */
public final class AppContextHolder {
    public static volatile AppContextHolder instance;
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
