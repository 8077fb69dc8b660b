/*
 * Draws the selector dot as a spacer whose whole look comes from its modifier chain: the size,
 * then a fill or a border, then an optional click.
 */
package unnamed;

/**
 * The toggle item that ScopedCallback variant 0 draws: a 20 dp circle filled with color when
 * selected and ringed with it otherwise (faded while disabled); a tap calls onClick while enabled.
 */
public final class ToggleItems {
    private ToggleItems() {
    }

    public static void ToggleItem(int changed, long color, NoArgAction onClick, ComposerBase composer, boolean enabled, boolean selected) {
        composer.startReplaceGroup(-1580463222);
        // Disabled rings and fills use the colour at 0.38 alpha.
        long tint = enabled ? color : ColorLong.withAlpha(0.38f, color);
        Modifier modifier = SizeModifiers.size(IdentityModifier.Instance, 20.0f);
        modifier = selected ? ModifierDraw.background(modifier, tint, Shapes.CircleShape)
                : ModifierDraw.border(modifier, 2.0f, tint, Shapes.CircleShape);
        // A disabled dot gets no click modifier at all, so it has no tap handling.
        if (enabled) {
            modifier = ClickModifiers.clickable(modifier, true, null, onClick, 0);
        }
        LayoutBuilder.spacer(composer, modifier);
        composer.endReplaceGroup();
    }
}
