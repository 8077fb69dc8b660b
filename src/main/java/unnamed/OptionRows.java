/*
 * A holder that cannot be instantiated; its single method passes every argument, including the
 * composer, change flags and default mask, to ComposeScreens.ItemCard in the same order.
 */
package unnamed;

/** A drawer entry row under the theme list's name (ComposeScreens.ItemCard): icon, title, selection colours, PRO badge, click. */
public final class OptionRows {
    private OptionRows() {
    }

    public static void optionRow(String title, Integer iconRes, boolean selected, long color, long selectedColor,
            long background, boolean memberOnly, Function0 onClick, ComposerBase composer, int changed, int defaults) {
        ComposeScreens.ItemCard(title, iconRes, selected, color, selectedColor, background, memberOnly, onClick,
                composer, changed, defaults);
    }
}
