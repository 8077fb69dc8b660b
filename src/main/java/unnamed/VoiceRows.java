/*
 * Draws one voice-picker row as Compose UI: a full-width clickable column with the voice's title,
 * its detail line when there is one, and a row of style chips when the voice has styles. The theme
 * colors are read once and captured by the nested content lambdas. When the restart group yields a
 * scope, a ComposableLambda4 holding the row's arguments is stored so the row can be redrawn on
 * its own.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A voice row of the voice picker with its speaking styles (restarted by ComposableLambda4 kind 10;
 * ReaderUiHelpers is a src class, so the composable lives here). Inferred from the call shape: the
 * voice's title and detail line, tapping the row runs onClick; below, one clickable chip per style,
 * the one equal to selectedStyle in the accent color, and tapping a chip passes that style to
 * onStyle. Texts are the voice's own data.
 */
public final class VoiceRows {
    private VoiceRows() {
    }

    public static void VoiceItemRow(VoiceItem voice, String selectedStyle, Action onClick, ValueCallback3 onStyle,
            Composer composer, int changed) {
        composer.startRestartGroup(-1290468931);
        AppColors colors = AppTheme.colors(composer);
        Modifier column = SizeModifiers.padding(
                ClickModifiers.clickable(SizeModifiers.fillMaxWidth(Modifier3.INSTANCE, 1.0F), true, null, onClick, 0), 16.0F);
        Function3<Object, Object, Object, Object> content = (scope, c, flags) -> {
            Composer rc = (Composer) c;
            TextPanel.text(voice.title, null, colors.textColor, TextUnits.sp(16), FontWeight.MEDIUM, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, null, rc, 0, 0, 0x8000);
            // A null or blank detail leaves no second line.
            if (voice.detail != null && !StringUtils.isBlank(voice.detail)) {
                TextPanel.text(voice.detail, null, colors.secondaryText, TextUnits.sp(13), FontWeight.NORMAL, null, 0L, null,
                        null, 0L, 2, false, 2, 0, null, null, rc, 0, 0, 0x8000);
            }
            // With null or empty styles, no chip row is composed at all.
            if (voice.styles != null && !voice.styles.isEmpty()) {
                Function3<Object, Object, Object, Object> chips = (rowScope, cc, chipFlags) -> {
                    Composer chipComposer = (Composer) cc;
                    for (Object style : voice.styles) {
                        // String.valueOf turns a null style into the text null instead of
                        // throwing.
                        String name = String.valueOf(style);
                        Modifier chip = SizeModifiers.padding(ClickModifiers.clickable(Modifier3.INSTANCE, true, null,
                                (Action) () -> onStyle.invoke(style), 0), 8.0F);
                        // A null selectedStyle highlights no chip, since equals with null is
                        // false.
                        TextPanel.text(name, chip, name.equals(selectedStyle) ? colors.accent : colors.secondaryText,
                                TextUnits.sp(13), FontWeight.NORMAL, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                                chipComposer, 0, 0, 0x8000);
                    }
                    return Unit.INSTANCE;
                };
                BottomSheets.linear(false, Arrangements.START, Modifier3.INSTANCE, chips, rc);
            }
            return Unit.INSTANCE;
        };
        BottomSheets.linear(true, Arrangements.TOP, column, content, composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda4(voice, onClick, selectedStyle, onStyle, 10);
        }
    }
}
