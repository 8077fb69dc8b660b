/*
 * Renders a text field inside an optional decoration composable. render opens a restart group and
 * skips its body when ScreenKit.shouldRun reports no relevant change. Otherwise it turns the line
 * and edit options into the text field's arguments and wraps the field in an inner composable that
 * the decoration box must call. The restart block at the end re-invokes render with the same
 * arguments, so a recomposition redraws this call alone.
 */
package unnamed;

/**
 * The basic text field of a search header (ComposeContentLambda3), as BasicTextField is called:
 * the decoration box (decorationBox, a composable of the inner field) lays out around the inner
 * text field, which shows value in textStyle and reports each edit to onValueChange (none while
 * readOnly), on one line when singleLine, else within minLines..maxLines (0: no limit given). The
 * inner field is the tree's text field (ReaderUiUtils2.ReaderTextField); the keyboard options,
 * actions, visual transformation, layout callback, interaction source and cursor brush are taken
 * as given and left to its defaults.
 */
public final class SearchBar {
    private SearchBar() {
    }

    public static void render(String value, ValueCallback3 onValueChange, Modifier2 modifier, boolean readOnly,
            ComposeState textStyle, IntSpan keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource, CursorBrush cursorBrush,
            ComposableLambdaBlock decorationBox, ComposerBase composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1030536912);
        if (ScreenKit.shouldRun(composer, changed, value, onValueChange, modifier, readOnly, textStyle, singleLine, maxLines,
                minLines, decorationBox)) {
            // Example: singleLine gives 1; otherwise a maxLines of 5 gives 5, and 0 or less means
            // no cap (Integer.MAX_VALUE).
            int lines = singleLine ? 1 : (maxLines > 0 ? maxLines : Integer.MAX_VALUE);
            // A minLines of 0 or less is raised to 1, so the field always shows at least one line.
            int least = singleLine ? 1 : Math.max(1, minLines);
            // Read-only fields get no edit callback at all, and the field itself is built disabled
            // (!readOnly), so no edit can reach onValueChange.
            ValueCallback3 edits = readOnly ? null : onValueChange;
            // The inner field as a composable that the decoration decides where to place; it
            // always fills the full width.
            Function2 inner = (c, f) -> {
                ReaderUiUtils2.ReaderTextField(value, edits, SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), !readOnly,
                        textStyle, null, null, null, false, null, null, null, singleLine, lines, least, null, null,
                        (Composer) c, 0, 0x20 | 0x40 | 0x80 | 0x1000 | 0x2000 | 0x4000 | 0x8000 | 0x10000 | 0x200000 | 0x400000);
                return Unit.INSTANCE;
            };
            // Opens a top-start box around the content. ScreenKit.end below closes it, and the two
            // must stay paired or the composition groups get out of step.
            ScreenKit.box(composer, modifier, UiAlignment.TOP_START);
            if (decorationBox != null) {
                // The decoration receives the inner field and has to invoke it itself; a
                // decoration that never calls it shows no field.
                decorationBox.invoke(inner, composer, Integer.valueOf(0));
            } else {
                inner.invoke(composer, Integer.valueOf(0));
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // Recorded even on the skip path, so a later invalidation can rerun render alone; the
        // changed mask is ORed with 1 and passed through Bits.updateChangedFlags.
        ScreenKit.restart(composer, (c, f) -> {
            render(value, onValueChange, modifier, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines,
                    minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, (ComposerBase) c,
                    Bits.updateChangedFlags(changed | 1), changed1, defaults);
            return Unit.INSTANCE;
        });
    }
}
