/*
 * Draws one menu row inside a replace group. It works out the content colour and enabled state
 * from the defaults mask, dims the colour when disabled, builds a full-width clickable modifier,
 * and lays out the optional icon and the text in one row with 12 dp spacing.
 */
package unnamed;

/**
 * The menu row (Icons.menuItem) for callers that hold the icon as an ImageVectorBase vector and the composer
 * under its other name ComposerBase (the composer passed is always a ComposerImpl, so it is a Composer): the
 * icon (when given) and the text in the content colour, 40 dp high, clickable when enabled.
 * defaults bit 4 takes the content colour from LocalContentColor, bit 8 leaves it enabled; a
 * disabled row is drawn at 38 % alpha.
 */
public final class MenuItems {
    private MenuItems() {
    }

    public static void menuItem(String text, ImageVectorBase icon, long color, boolean enabled, NoArgAction onClick, ComposerBase composer,
                                int changed, int defaults) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-1571390417);
        long contentColor = (defaults & 4) != 0 ? LocalContentColor.current(c) : color;
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        // For example, with the content colour taken from LocalContentColor and the row disabled,
        // icon and text are both drawn with that colour at 0.38 alpha.
        long shown = isEnabled ? contentColor : ColorLong.withAlpha(0.38f, contentColor);
        // clickable is applied before heightIn and padding, so the touch area covers the full
        // width and the 14 dp horizontal padding sits inside it.
        Modifier modifier = ComposeUtils.padding(SizeModifiers.heightIn(ClickModifiers.clickable(
                SizeModifiers.fillMaxWidth(Modifier3.INSTANCE, 1f), isEnabled, null, onClick, 0), 40f, 0f, 2), 14f, 0f, 0);
        Icons.row(c, modifier, 12f, () -> {
            // Both branches open a group with its own key. The composer then sees a different
            // group depending on whether there is an icon, and the two layouts are not mixed up.
            if (icon != null) {
                c.startReplaceGroup(-1571390418);
                IconComposables.icon(icon, null, SizeModifiers.size(Modifier3.INSTANCE, 20f), shown, c, 0, 0);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(-1571390419);
                c.endReplaceGroup();
            }
            TextPanel.text(text, null, shown, Bits.sp(15), null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    c, 0, 0, 0x3000);
        });
        c.endReplaceGroup();
    }
}
