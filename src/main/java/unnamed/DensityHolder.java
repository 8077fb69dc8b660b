/*
 * Reads display metrics on every call; nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

/** Gives a context's display density (pixels per dp), as window metrics report it. */
public class DensityHolder {
    public float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
