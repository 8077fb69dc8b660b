/*
 * A single call styles both bars; implementations receive the window and its view, both styles,
 * and one darkness flag for each bar.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Lays a window out edge to edge and styles its status and navigation bars (scrim colors and
 * light or dark icons); one implementation per platform level (StylerApi29, StylerApi26,
 * StylerLegacy).
 */
public interface EdgeToEdgeStyler {
    void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);
}
