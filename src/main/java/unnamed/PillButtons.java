/*
 * Draws a tappable pill label. The modifier chain is background with a circle shape, then
 * clickable, then padding, and the text is drawn on that chain, all inside one replace group.
 */
package unnamed;

/**
 * A pill-shaped text button: the label (14 sp, medium) in contentColor on a fully rounded
 * container, padded 16 x 7 dp; a tap runs onClick. The three arguments after onClick are the
 * compiled defaults (modifier, enabled, icon; bits 16, 32, 64 of defaults leave them out).
 * sp makes a font size in sp.
 */
public final class PillButtons {
    private PillButtons() {
    }

    public static void pillButton(String label, long containerColor, long contentColor, Object onClick, Modifier modifier,
            Object enabled, Object icon, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1940171513);
        // A null modifier is treated like an omitted one and falls back to
        // IdentityModifier.Instance.
        Modifier base = (defaults & 16) != 0 || modifier == null ? IdentityModifier.Instance : modifier;
        // Clicks stay on unless enabled is given as Boolean false; any non-Boolean value, null
        // included, counts as enabled.
        boolean on = (defaults & 32) != 0 || !(enabled instanceof Boolean) || (Boolean) enabled;
        Modifier pill = Modifiers.background(base, containerColor, CornerShapes.circle);
        Modifier clickable = ClickModifiers.clickable(pill, on, null, onClick, 0);
        TextPanel.text(label, ComposeUtils.padding(clickable, 16.0f, 7.0f), contentColor, sp(14), FontWeight.medium, null,
                0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0xB000);
        composer.endReplaceGroup();
    }

    /**
     * Delegates to Bits.sp; pillButton uses it for the 14 sp label size.
     */
    public static long sp(int value) {
        return Bits.sp(value);
    }
}
