/*
 * One call builds the clickable target and pads it so that the icon fills the space that remains.
 */
package unnamed;

/**
 * The reader top bar's icon buttons: the drawable iconRes, iconSize dp square and tinted, centred
 * in a 40 dp clickable square whose click runs onClick; label is the icon's content description.
 */
public final class ToolbarButtons {
    /** The side of the touch target around each icon, in dp. */
    static final float TARGET_SIZE = 40.0F;

    private ToolbarButtons() {
    }

    public static void iconButton(int iconRes, String label, float iconSize, long tint, ContentFunction0 onClick,
            Composer composer, int changed) {
        Modifier2 target = ClickModifiers.clickable(SizeModifiers.size(Modifier3.INSTANCE, TARGET_SIZE), true, null,
                onClick, 14);
        // The padding on each side is half the leftover space: a 24 dp icon gets 8 dp, leaving 24,
        // and an icon of 40 dp or more gets none.
        Modifier2 iconModifier = SizeModifiers.padding(target, Math.max(0.0F, (TARGET_SIZE - iconSize) / 2.0F));
        // Only the changed bits selected by 0x380 go on to painterIcon.
        IconComposables.painterIcon(ColorUtilsKt.painter(iconRes, 0, composer), label, iconModifier, tint, composer,
                changed & 0x380, 0);
    }
}
