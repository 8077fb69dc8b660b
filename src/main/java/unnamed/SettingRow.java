/*
 * Emits one composable row inside its own replace group; callers supply the click action, the
 * enabled flag and optional trailing content.
 */
package unnamed;

/**
 * A settings row with a trailing slot (TextBlockContent): the label (in the secondary text colour
 * when disabled), a weighted gap, the value the caller passes and then its content; the row is
 * clickable while enabled. Laid out with ScreenKit's row pieces, as ScreenKit.settingRow is.
 */
final class SettingRow {
    private SettingRow() {
    }

    static void render(String label, boolean enabled, int value, Callback0 onClick, ContentFunction content, UiComposer composer, int changed) {
        // Fixed group keys let the composer match this row's groups across recompositions.
        composer.startReplaceGroup(-1370352931);
        AppColors colors = ScreenKit.colors(composer);
        // Fills the width with a minimum height of 50 (NaN leaves the maximum open), is clickable
        // only when enabled, and is padded 20 at the start and 15 at the end.
        Modifier rowModifier = ComposeRuntime.padding(ScreenKit.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 50.0f, Float.NaN),
                onClick, enabled), 20.0f, 0.0f, 15.0f, 0.0f);
        ScreenKit.row(composer, rowModifier, 0.0f);
        ScreenKit.text(composer, label, null, enabled ? colors.primaryText : colors.secondaryText, 15.0f, WeightValues.medium, 1);
        ScreenKit.fill(composer);
        // The int value is shown as its decimal text.
        ScreenKit.text(composer, String.valueOf(value), null, colors.secondaryText, 14.0f, WeightValues.normal, 1);
        if (content != null) {
            // Two distinct keys keep the with-content and without-content shapes apart; the empty
            // group holds the slot when content is null.
            composer.startReplaceGroup(-1370352932);
            content.invoke(null, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1370352933);
            composer.endReplaceGroup();
        }
        // Closes the row opened above before the outer group ends.
        ScreenKit.end(composer);
        composer.endReplaceGroup();
    }
}
