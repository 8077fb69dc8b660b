/*
 * Singleton that sets a view's pointer icon from a PointerIconType's iconType, or from type 1000
 * (PointerIcon.TYPE_ARROW) for any other value.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconApplier {
    public static final PointerIconApplier INSTANCE;

    static {
        PointerIconApplier iconApplier = new PointerIconApplier();
        INSTANCE = iconApplier;
    }

    public final void applyPointerIcon(View view, Object pointerType) {
        PointerIcon systemIcon;
        Context context = view.getContext();
        if (pointerType instanceof PointerIconType) {
            systemIcon = PointerIcon.getSystemIcon(context, ((PointerIconType) pointerType).iconType);
        } else {
            systemIcon = PointerIcon.getSystemIcon(context, 1000);
        }
        // The icon is set only when it differs from the current one, so repeat calls with the same
        // type leave the view untouched.
        if (!Checks.areEqual(view.getPointerIcon(), systemIcon)) {
            view.setPointerIcon(systemIcon);
        }
    }
}
