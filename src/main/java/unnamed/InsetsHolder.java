/*
 * Keeps one reusable holder per view and refreshes it on every current() call. The per-edge pixel
 * values are stored in two mutable Sides objects. The holder is taken from or added to InsetsCache
 * first, then overwritten from getRootWindowInsets(). Callers that keep a Sides reference
 * therefore see later refreshes, because update writes into the same objects and never replaces
 * them.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * The window insets of a host view, as the composition reads them: statusBars and insets (the
 * system bars together). current(composer) gives the host view's holder (one per view, kept in
 * InsetsCache) with the values of the view's current root window insets.
 */
public final class InsetsHolder {
    public final Sides statusBars = new Sides();
    public final Sides insets = new Sides();

    /**
     * The view comes from the composer, so the holder follows the composer's host view.
     */
    public static InsetsHolder current(ComposerBase composer) {
        View view = composer.view;
        InsetsHolder holder = InsetsCache.CACHE.get(view);
        // Created only once per view. Later calls return the same instance, which keeps references
        // handed out earlier up to date.
        if (holder == null) {
            holder = new InsetsHolder();
            InsetsCache.CACHE.put(view, holder);
        }
        WindowInsets rootInsets = view.getRootWindowInsets();
        // getRootWindowInsets() gives null while the view is detached. The holder then keeps its
        // last values, which are all zero for a new holder.
        if (rootInsets != null) {
            holder.update(rootInsets);
        }
        return holder;
    }

    /** Before API 30 the status bar is the top of the system window insets. */
    final void update(WindowInsets rootInsets) {
        // From API 30, per-type insets are available; systemBars covers the status, navigation and
        // caption bars together.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            statusBars.set(rootInsets.getInsets(WindowInsets.Type.statusBars()));
            insets.set(rootInsets.getInsets(WindowInsets.Type.systemBars()));
        } else {
            // Example: system window insets of left 0, top 63, right 0, bottom 126 give statusBars
            // 0, 63, 0, 0 and insets 0, 63, 0, 126.
            statusBars.set(0, rootInsets.getSystemWindowInsetTop(), 0, 0);
            insets.set(rootInsets.getSystemWindowInsetLeft(), rootInsets.getSystemWindowInsetTop(),
                    rootInsets.getSystemWindowInsetRight(), rootInsets.getSystemWindowInsetBottom());
        }
    }

    /** One kind of insets, in pixels per edge. */
    public static final class Sides implements InsetsSpec {
        /**
         * Mutable pixel values written only through set. They start at zero.
         */
        public int left;
        public int top;
        public int right;
        public int bottom;

        /**
         * Copies the four edges of the platform Insets.
         */
        void set(android.graphics.Insets value) {
            set(value.left, value.top, value.right, value.bottom);
        }

        void set(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /**
         * All four getters ignore density and layout direction: the stored values are already
         * pixels for absolute left and right.
         */
        @Override
        public int getLeft(Density density, LayoutDirection layoutDirection) {
            return left;
        }

        @Override
        public int getTop(Density density) {
            return top;
        }

        @Override
        public int getRight(Density density, LayoutDirection layoutDirection) {
            return right;
        }

        @Override
        public int getBottom(Density density) {
            return bottom;
        }
    }
}
