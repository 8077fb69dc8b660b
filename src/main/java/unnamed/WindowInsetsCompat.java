/*
 * Builds the concrete wrapper. The constructor picks the implementation by API level and stores it
 * in both impl fields. wrap adds root insets and the root view for attached views, and insetInsets
 * shrinks an Insets value one side at a time.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * The concrete window insets wrapper (see WindowInsets2, the same thing under its other name).
 * From API 28 the implementation also reads the display cutout.
 */
public final class WindowInsetsCompat extends WindowInsets2 {
    public WindowInsetsCompat(WindowInsets insets) {
        WindowInsetsImpl impl = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? new DisplayCutoutInsets(this, insets)
                : new WindowInsetsImpl29(this, insets);
        this.impl = impl;
        this.mImpl = impl;
    }

    public static WindowInsetsCompat wrap(WindowInsets insets, View view) {
        // Null insets throw NullPointerException here, before anything is built.
        insets.getClass();
        WindowInsetsCompat result = new WindowInsetsCompat(insets);
        // A detached or null view leaves the result without root insets or a root view.
        if (view != null && view.isAttachedToWindow()) {
            result.impl.attachTo(WindowInsetsHelper2.getRootInsets(view));
            result.impl.setRootView(view.getRootView());
        }
        return result;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        return wrap(insets, view);
    }

    /**
     * Shrinks each side by the given amount, never below zero; the same object comes back when
     * nothing changes.
     */
    public static Insets insetInsets(Insets insets, int left, int top, int right, int bottom) {
        // For example, (10,20,0,5) shrunk by (4,30,1,0) gives (6,0,0,5). A negative amount grows
        // that side instead.
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        if (newLeft == insets.left && newTop == insets.top && newRight == insets.right && newBottom == insets.bottom) {
            return insets;
        }
        return Insets.of(newLeft, newTop, newRight, newBottom);
    }
}
