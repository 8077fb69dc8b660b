/*
 * Gives static-only access to the scroll helpers, and the private constructor prevents instances.
 * rememberScroll passes its arguments to ScrollStates.remember unchanged, just as
 * rememberScrollState does.
 */
package unnamed;

/**
 * The scroll modifiers under these callers' name (ScrollModifiers holds them);
 * rememberScroll is rememberScrollState.
 */
public final class ScrollHelpers extends ScrollModifiers {
    /** The close (X) icon (DateMapper.closeIcon). */
    public static ImageVector closeIcon() {
        return DateMapper.closeIcon();
    }

    private ScrollHelpers() {
    }

    public static ScrollPosition rememberScroll(int initial, int defaults, Composer composer) {
        return ScrollStates.remember(initial, defaults, composer);
    }

    /** The overscroll effect of a scrolling list (rememberOverscrollEffect), remembered once. */
    public static FontInfo2 rememberOverscroll(Composer composer) {
        Object remembered = composer.rememberedValue();
        // The first composition finds the empty marker and stores a new ListOverscroll; later
        // recompositions return that same object.
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new ListOverscroll();
            composer.updateRememberedValue(remembered);
        }
        return (FontInfo2) remembered;
    }
}
