/*
 * Persists one boolean, whether the home header is collapsed, in a private preferences file
 * reached through the application context. It reads false until it is set. setCollapsed writes
 * with apply, so memory updates at once while the disk write happens later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the home screen's header is collapsed, kept in the app's preferences so that the
 * choice outlives the process; the screen's saveable flag starts from it.
 */
public final class HomeExpandState {
    private static final String KEY = "home_header_collapsed";
    private final SharedPreferences prefs;

    public HomeExpandState(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("reader_zen_home_state", Context.MODE_PRIVATE);
    }

    public boolean isCollapsed() {
        return prefs.getBoolean(KEY, false);
    }

    public void setCollapsed(boolean collapsed) {
        prefs.edit().putBoolean(KEY, collapsed).apply();
    }
}
