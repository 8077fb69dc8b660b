/*
 * Keys the map weakly by view, so a view's holder can go once the view itself is no longer
 * strongly reachable. The private constructor leaves only the static map.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/** The window insets holder of each host view (InsetsHolder.current keeps them here). */
public final class InsetsCache {
    public static final WeakHashMap<View, InsetsHolder> CACHE = new WeakHashMap<>();

    private InsetsCache() {
    }
}
