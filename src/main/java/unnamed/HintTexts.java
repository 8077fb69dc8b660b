/*
 * Shows a settings hint: the given text is localized, then drawn at 12 sp with a 17 sp line
 * height, padded 16 and 4, in the info colour.
 */
package unnamed;

/**
 * A hint under a settings section: small grey text, padded (see TextDisplay.showInfo). Its callers
 * pass the literal, localized here.
 */
public final class HintTexts {
    private HintTexts() {
    }

    public static void showHint(String text, Composer composer, int changed) {
        TextPanel.text(Strings.get(text), ComposeRuntime.padding(BaseModifier.INSTANCE, 16.0F, 4.0F), TextDisplay.INFO_COLOR, TextUnits.sp(12), null, null, 0L,
                null, null, TextUnits.sp(17), 0, false, 0, 0, null, null, composer, changed, 0, 0xFFFF);
    }
}
