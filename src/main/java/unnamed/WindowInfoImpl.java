/*
 * Answers focus by asking the stored view on every call, with nothing cached.
 */
package unnamed;

import android.view.View;

/**
 * The window-info local's value (Compose's WindowInfoImpl, WindowInfo): the window of the host view.
 * isWindowFocused() is whether that window has input focus (View.hasWindowFocus).
 */
public final class WindowInfoImpl implements WindowInfo {
    public final View view;

    public WindowInfoImpl(View view) {
        this.view = view;
    }

    @Override
    public final boolean isWindowFocused() {
        // A null view gives false instead of throwing.
        return view != null && view.hasWindowFocus();
    }
}
