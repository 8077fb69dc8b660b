/*
 * Base of a WindowInsets2's per-level behaviour, owned by its host. Each consume method returns
 * that same host, so at this level consuming removes nothing and isConsumed stays false.
 * Subclasses supply getInsets and the stable-inset accessors. rootInsets and rootView stay null
 * until attachTo and setRootView are called.
 */
package unnamed;

import android.view.View;

/**
 * The per-API-level part of a WindowInsets2: it answers for the insets of its host. The base level
 * consumes nothing and knows of no display cutout; WindowInsetsImplBase and its subclasses read
 * the platform insets. attachTo and setRootView record the root window's insets and root view that
 * these insets were taken against.
 */
public abstract class WindowInsetsImpl {
    public final WindowInsets2 host;
    public WindowInsets2 rootInsets;
    public View rootView;

    public WindowInsetsImpl(WindowInsets2 host) {
        this.host = host;
    }

    /** The insets of the given type mask. */
    public abstract Insets getInsets(int typeMask);

    public abstract InsetValues getStableInsets();

    public abstract void setStableInsets(InsetValues stableInsets);

    public boolean isConsumed() {
        return false;
    }

    /**
     * The host itself is returned, not a copy, so callers get back the very object they consumed
     * from.
     */
    public WindowInsets2 consumeSystemWindowInsets() {
        return host;
    }

    public WindowInsets2 consumeStableInsets() {
        return host;
    }

    public WindowInsets2 consumeDisplayCutout() {
        return host;
    }

    /** The base level has no cutout information. */
    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public void attachTo(WindowInsets2 rootInsets) {
        this.rootInsets = rootInsets;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
}
