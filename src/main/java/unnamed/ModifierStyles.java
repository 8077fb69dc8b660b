/*
 * Pads a modifier by a style's window insets. The style does the padding itself, and defaultStyle
 * is the bottom-insets spec.
 */
package unnamed;

/**
 * Inset styles for panels laid over the reader: apply pads a modifier by a style's window insets
 * (windowInsetsPadding); defaultStyle keeps the panel clear of the navigation bar at the bottom
 * (ComposeRuntime.BOTTOM_INSETS).
 */
public final class ModifierStyles {
    public static final WindowInsetsSpec defaultStyle = ComposeRuntime.BOTTOM_INSETS;

    private ModifierStyles() {
    }

    public static Modifier2 apply(Modifier modifier, WindowInsetsSpec style) {
        // The style applies its own insets to the modifier; apply only reverses the call order.
        return style.pad(modifier);
    }
}
