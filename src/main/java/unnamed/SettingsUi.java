/*
 * Static composable helpers that draw settings screens through ScreenKit, each inside its own
 * replace group so the composer can match them across recompositions. SettingGroup builds the card
 * modifier, opens a column, runs the caller's content lambda inside it and closes the column.
 * SettingRow draws one row and adds a divider only when isLast is false.
 */
package unnamed;

/**
 * The settings screens' building blocks (drawn with ScreenKit): SettingGroup is a rounded card
 * column around its rows, SettingRow a clickable title/value row with a divider below every row but
 * the last, and columnArrangement the arrangement of a settings section's entries (ItemListLambda).
 */
public final class SettingsUi {
    /** The entries of a settings section follow each other from the top, the hairlines between them. */
    public static final Object columnArrangement = HorizontalArrangement.START;

    private SettingsUi() {
    }

    /** A card of rows: content is the column content (scope, composer, changed) that emits them. */
    public static void SettingGroup(Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1741603390);
        AppColors colors = ScreenKit.colors(composer);
        Modifier modifier = ScreenKit.card(ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 16.0f, 0.0f),
                colors.cardColor, 12.0f);
        ScreenKit.column(composer, modifier, 0.0f);
        // changed & 14 keeps bits 1 to 3 of changed (14 is 0b1110), the slot that describes the
        // first parameter, and hands only those to the content lambda.
        Composer.invokeLambda(content, ContentScope.INSTANCE, composer, Integer.valueOf(changed & 14));
        ScreenKit.end(composer);
        composer.endReplaceGroup();
    }

    /**
     * A row with the title and value (the secondary text colour); onClick null makes it plain
     * text. A thin divider, inset like the title, follows unless it is the group's last row.
     */
    public static void SettingRow(String title, String value, boolean isLast, Action onClick, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1553205811);
        ScreenKit.settingRow(composer, title, value, Color3.UNSPECIFIED, onClick);
        // The last row skips the divider, so nothing is drawn under it inside the card.
        if (!isLast) {
            ScreenKit.divider(composer, ScreenKit.colors(composer).dividerColor, 20.0f);
        }
        composer.endReplaceGroup();
    }
}
