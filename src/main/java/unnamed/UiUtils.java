/*
 * Two static pass-throughs that only give shorter names to existing helpers.
 */
package unnamed;

import android.content.Context;

/** applyStyles materializes a modifier against the composer's locals; showToast shows a short message. */
public final class UiUtils {
    private UiUtils() {}

    /**
     * The composer comes first, in the order materialize takes it, so this must run while
     * composing.
     */
    public static Modifier2 applyStyles(Composer composer, Modifier modifier) {
        return Modifiers.materialize(composer, modifier);
    }

    public static void showToast(Context context, String message, int duration) {
        TextToolbarStrings.showToast(context, message, duration);
    }
}
