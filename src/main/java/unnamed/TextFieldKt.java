/*
 * Composes a single-line input field. First the defaults mask nulls out optional arguments, and
 * the body is skipped when the composer reports no change. Otherwise the style is merged over the
 * ambient text style and provided to a column that holds the decorator slot and the field. Edits
 * go through a callback that strips a line break and fires onDone. Every call ends by registering
 * a ComposeLambda5 with the original, undefaulted arguments, so a recomposition applies the same
 * mask again.
 */
package unnamed;

/**
 * A single-line text field over an InputState (the composable ComposeLambda5 kind 0 restarts):
 * the decorator slot above the field, the field (ScreenKit.textField) in the given text style
 * merged over the current one; typing sets the state's text, and Enter (a line break typed into
 * the single line) is not kept but runs onDone. Bits 1, 2 and 3 of defaults leave onDone, the
 * style and the decorator at their defaults (none).
 */
public final class TextFieldKt {
    private TextFieldKt() {
    }

    public static void TextField(InputState state, Action onDone, FieldTextStyle style, ComposableLambda3 decorator,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1520348708);
        // The mask is tested with values 2, 4 and 8; bit 0 is never read here, so state is always
        // taken as given.
        Action done = (defaults & 2) != 0 ? null : onDone;
        FieldTextStyle textStyle = (defaults & 4) != 0 ? null : style;
        ComposableLambda3 slot = (defaults & 8) != 0 ? null : decorator;
        if (ScreenKit.shouldRun(composer, changed, state, done, textStyle, slot)) {
            Object current = composer.consume(TextPanel.LocalTextStyle);
            // With no style, the ambient style is kept. A MergeableTextStyle merges the new style
            // over itself, and any other ambient value is replaced outright.
            Object merged = textStyle == null ? current : current instanceof MergeableTextStyle ? ((MergeableTextStyle) current).merge(textStyle) : textStyle;
            Function1 onValueChange = value -> {
                String text = String.valueOf(value);
                // Only the first line break is removed; e.g. "ab", a newline, then "cd" is stored
                // as "abcd" and onDone runs, while a second line break in the same value would be
                // kept.
                int lineBreak = text.indexOf('\n');
                if (lineBreak >= 0) {
                    state.setText(text.substring(0, lineBreak) + text.substring(lineBreak + 1));
                    if (done != null) {
                        done.invoke();
                    }
                } else {
                    state.setText(text);
                }
                return Unit.INSTANCE;
            };
            AnyFunction2 body = (c, f) -> {
                ComposerBase inner = (ComposerBase) c;
                ScreenKit.column(inner, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 4.0f);
                ScreenKit.slot(slot, inner);
                ScreenKit.textField(inner, state.getText(), onValueChange, null, true, null, null, false, null, true, 1, 1, null);
                ScreenKit.end(inner);
                return Unit.INSTANCE;
            };
            LayoutPrimitives.provide(new LocalValue[]{TextPanel.LocalTextStyle.provides(merged)}, body, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, new ComposeLambda5(state, onDone, style, decorator, changed, defaults));
    }
}
