/*
 * Each composable opens a replace group with its own fixed key, draws through ScreenKit's row,
 * text and end calls, and then closes the group, so the start and end calls must stay balanced.
 * All rows share the modifier built by rowModifier. Colours are looked up again through
 * ScreenKit.colors on every call.
 */
package unnamed;

/**
 * The rows of the shelf's category menu (CategoryListContent), laid out with ScreenKit: an entry
 * row showing its label (or, when the label is null, the entry's own title), a row with an icon
 * and a title (the display and sort rows, whose title carries the current choice), and the
 * divider between the groups. Every row hands its click to the handler the menu remembered.
 */
public final class CategoryComponents {
    private CategoryComponents() {
    }

    /** One entry; destructive draws the text in the app's destructive colour (the dissolve row). */
    public static void CategoryItem(CategoryAction action, String label, boolean destructive, Action onClick, Composer composer,
            int changed, int defaults) {
        // The three functions use three different group keys, ending in 318, 319 and 320.
        composer.startReplaceGroup(-1410370318);
        AppColors colors = ScreenKit.colors(composer);
        // Any non-null label wins, even an empty one; only null falls back to the action's title.
        String text = label != null ? label : Strings.get(action.title);
        long color = destructive ? colors.destructive : colors.primaryText;
        // Spacing is 0 here and 8 in the icon row, which leaves room between the icon and the
        // text.
        ScreenKit.row(composer, rowModifier(onClick), 0.0f);
        ScreenKit.text(composer, text, null, color, 15.0f, WeightValues.normal, 1);
        ScreenKit.end(composer);
        composer.endReplaceGroup();
    }

    /** The display or sort row: the icon, then the title with the current choice. */
    public static void toggleMoreOptions(CategoryAction action, String title, IconVector icon, Action onClick, Composer composer,
            int changed) {
        composer.startReplaceGroup(-1410370319);
        AppColors colors = ScreenKit.colors(composer);
        ScreenKit.row(composer, rowModifier(onClick), 8.0f);
        // The 18 dp icon is tinted with the secondary text colour, so it reads lighter than the
        // title beside it.
        IconComposables.vectorIcon(icon, null, SizeModifiers.size(ScreenKit.BASE, 18.0f), colors.secondaryText, composer, 0, 0);
        ScreenKit.text(composer, title != null ? title : Strings.get(action.title), null, colors.primaryText, 15.0f,
                WeightValues.normal, 1);
        ScreenKit.end(composer);
        composer.endReplaceGroup();
    }

    /** The hairline between the menu's groups of rows. */
    public static void CategoryDivider(int changed, Composer composer) {
        composer.startReplaceGroup(-1410370320);
        ScreenKit.divider(composer, ScreenKit.colors(composer).divider, 0.0f);
        composer.endReplaceGroup();
    }

    /**
     * Full width, at least 44 high with no upper bound (NaN), clickable, and then padded 12 on the
     * left and right. Because the padding comes after clickable, it lies inside the tappable area.
     */
    private static Modifier rowModifier(Action onClick) {
        return ComposeRuntime.padding(ScreenKit.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f),
                44.0f, Float.NaN), onClick, true), 12.0f, 0.0f, 12.0f, 0.0f);
    }
}
