/*
 * Thin adapters that mostly downcast a ComposerBase to Composer and forward; background and
 * showToast pass their arguments through unchanged.
 */
package unnamed;

import android.content.Context;

/**
 * Modifier, toast and button helpers, forwarding to readable ones:
 * X resolves a modifier's composed elements for the node (Modifiers.materialize), u draws a
 * background colour in a shape (Modifiers.background), showToast shows a toast
 * (ToastUtils.showToast), IconButton an icon button (TextToolbarStrings.IconButton: onClick, modifier,
 * enabled, colours, interaction source, content, composer, changed flags, defaults), resolveColor resolves a colour
 * (ComposeModifiers.resolveColor).
 */
public final class UiShortcuts {
    private UiShortcuts() {
    }

    public static Modifier2 materialize(ComposerBase composer, Modifier modifier) {
        // Every method here that takes a composer casts it to Composer, so the argument must be a
        // Composer at run time or the call throws ClassCastException.
        return Modifiers.materialize((Composer) composer, modifier);
    }

    public static Modifier2 background(Modifier modifier, long color, Object shape) {
        return Modifiers.background(modifier, color, shape);
    }

    /** A colour as shown: an unspecified one takes the current content colour (ComposeModifiers.resolveColor). */
    public static long resolveColor(long color, ComposerBase composer) {
        return ComposeModifiers.resolveColor(color, (Composer) composer);
    }

    public static void showToast(Context context, CharSequence message, int duration) {
        // Takes a CharSequence, unlike UiHelpers.showToast's String, and goes to ToastUtils rather
        // than TextToolbarStrings.
        ToastUtils.showToast(context, message, duration);
    }

    public static void IconButton(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, ComposerBase composer, int changed, int defaults) {
        // changed and defaults pass through untouched, so their bits mean whatever
        // TextToolbarStrings.IconButton reads from them.
        TextToolbarStrings.IconButton(onClick, modifier, enabled, colors, interactionSource, content, (Composer) composer,
                changed, defaults);
    }
}
