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

    public static InsetsHolder current(Composer composer) {
        View view = composer.view;
        InsetsHolder holder = InsetsCache.CACHE.get(view);
        if (holder == null) {
            holder = new InsetsHolder();
            InsetsCache.CACHE.put(view, holder);
        }
        WindowInsets rootInsets = view.getRootWindowInsets();
        if (rootInsets != null) {
            holder.update(rootInsets);
        }
        return holder;
    }

    final void update(WindowInsets rootInsets) {
        statusBars.set(rootInsets.getInsets(WindowInsets.Type.statusBars()));
        insets.set(rootInsets.getInsets(WindowInsets.Type.systemBars()));
    }

    /** One kind of insets, in pixels per edge. */
    public static final class Sides implements InsetsSpec {
        public int left;
        public int top;
        public int right;
        public int bottom;

        void set(android.graphics.Insets value) {
            left = value.left;
            top = value.top;
            right = value.right;
            bottom = value.bottom;
        }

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
