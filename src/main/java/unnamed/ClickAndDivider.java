/*
 * Static forwarders for the click modifiers, plus a divider built from layout primitives: a
 * background-coloured empty box with a fixed height.
 */
package unnamed;

/**
 * Click and divider helpers, forwarding to readable ones: q makes
 * a modifier clickable (ClickModifiers.clickable: modifier, enabled, label, onClick, defaults,
 * bit 1 leaving it enabled), clickableWithSource the same with an interaction source and indication
 * (ClickModifiers.clickableWithSource), horizontalDivider a horizontal divider: a full-width line of the given
 * thickness and colour (an empty box with that size and background).
 */
public final class ClickAndDivider {
    private ClickAndDivider() {
    }

    public static Modifier2 clickable(Modifier modifier, boolean enabled, Object label, Object onClick, int defaults) {
        // All arguments, including the default mask, reach ClickModifiers unchanged.
        return ClickModifiers.clickable(modifier, enabled, label, onClick, defaults);
    }

    public static Modifier2 clickableWithSource(Modifier modifier, Object interactionSource, Object indication, boolean enabled,
            Object label, Object onClick, int defaults) {
        return ClickModifiers.clickableWithSource(modifier, interactionSource, indication, enabled, label, onClick, defaults);
    }

    public static void horizontalDivider(Modifier modifier, float thickness, long color, ComposerBase composer, int changed, int defaults) {
        // Width is filled first at fraction 1.0 and then the height is set to thickness, so the
        // line spans its parent and is thickness tall; for example, thickness 1 gives a one-unit
        // line.
        Modifier2 line = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), thickness);
        // The background goes on outside the size, so it fills exactly the width by thickness
        // area, and the box has no content.
        BoxMeasure.Box(Modifiers.background(line, color, null), (Composer) composer, changed);
    }
}
