/*
 * Base of the insets wrapper. It keeps the platform-specific implementation in two public fields,
 * forwards wrap to WindowInsetsCompat, and bases equality and hashing on impl alone.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets as the views of this app see them, wrapping the platform WindowInsets; impl
 * (also reachable as mImpl) does the work for the running API level. Every instance is a
 * WindowInsetsCompat, which is the same thing under the name its other users give it.
 */
public abstract class WindowInsets2 {
    public WindowInsetsImpl impl;
    /**
     * WindowInsetsCompat sets this alongside impl. equals and hashCode ignore it.
     */
    public WindowInsetsImpl mImpl;

    /**
     * Wraps platform insets; with an attached view the result also records the root insets and
     * the root view they were taken against.
     */
    public static WindowInsets2 wrap(WindowInsets insets, View view) {
        return WindowInsetsCompat.wrap(insets, view);
    }

    /** The platform insets, or null when the implementation holds none. */
    public WindowInsets toWindowInsets() {
        WindowInsetsImpl impl = this.impl;
        // Only a WindowInsetsImplBase carries platform insets; a null impl or any other kind gives
        // null.
        return impl instanceof WindowInsetsImplBase ? ((WindowInsetsImplBase) impl).platformInsets : null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowInsets2)) {
            return false;
        }
        // Two wrappers are equal when their impls are equal, or when both impls are null.
        return java.util.Objects.equals(impl, ((WindowInsets2) other).impl);
    }

    @Override
    public int hashCode() {
        return impl == null ? 0 : impl.hashCode();
    }
}
