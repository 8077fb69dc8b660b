/*
 * Insets implementation backed by the platform WindowInsets; it caches stable insets lazily and
 * wraps consumed insets back into WindowInsets2.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl29 extends WindowInsetsImplBase {
    public InsetValues stableInsets = null;

    /**
     * Copy constructor: shares the source's cached stable insets, which may still be null.
     */
    public WindowInsetsImpl29(WindowInsets2 windowInsetsCompat, WindowInsetsImpl29 toCopy) {
        super(windowInsetsCompat, toCopy);
        this.stableInsets = toCopy.stableInsets;
    }

    @Override
    public WindowInsets2 consumeStableInsets() {
        return WindowInsets2.wrap(platformInsets.consumeStableInsets(), null);
    }

    @Override
    public WindowInsets2 consumeSystemWindowInsets() {
        return WindowInsets2.wrap(platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final InsetValues getStableInsets() {
        // Built from the platform's four stable inset values on first call, then served from the
        // field until setStableInsets replaces it.
        if (stableInsets == null) {
            stableInsets = InsetValues.of(platformInsets.getStableInsetLeft(),
                    platformInsets.getStableInsetTop(), platformInsets.getStableInsetRight(),
                    platformInsets.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(InsetValues stableInsets) {
        this.stableInsets = stableInsets;
    }

    /**
     * Leaves stableInsets null, so the first getStableInsets call reads them from the platform.
     */
    public WindowInsetsImpl29(WindowInsets2 windowInsetsCompat, WindowInsets platformInsets) {
        super(windowInsetsCompat, platformInsets);
    }
}
