/*
 * Static composables: the icon calls forward to IconComposables.icon, and Badge emits a small text
 * badge inside its own replace group.
 */
package unnamed;

/**
 * Icon composables: icon and checkIcon draw an icon (IconComposables.icon); Badge is a small
 * count badge, the text in white 10 sp on a pill of the given colour, at least 16 by 16 dp.
 */
public final class IconComponents {
    private IconComponents() {
    }

    public static void icon(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconComposables.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void checkIcon(Object icon, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        IconComposables.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void Badge(String text, long color, Composer composer, int changed) {
        composer.startReplaceGroup(-1139270401);
        // The background comes first in the chain, then the 16 dp minimum size, then the padding.
        // This order makes the 4 and 1 dp padding inset the text inside the coloured pill, and the
        // pill can grow past 16 dp with longer text.
        Modifier pill = SizeModifiers.minSize(Modifier3.INSTANCE.then(new DrawModifierElement(0, color, 0f, CornerShapes.circle)),
                16f, 16f);
        TextPanel.text(text, ComposeUtils.padding(pill, 4f, 1f), ColorLong.WHITE, Bits.sp(10), FontWeight.MEDIUM, null, 0L,
                null, null, 0L, 1, false, 1, 1, null, null, composer, 0, 0, 0);
        composer.endReplaceGroup();
    }
}
