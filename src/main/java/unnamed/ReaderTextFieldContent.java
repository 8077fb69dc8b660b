/*
 * Composes a text field by hand. Each composition derives its colours from the enabled, error and
 * open-session states, then lays out the label, a bordered container and the supporting text in a
 * column. An input adapter, a selection manager, the last text layout and a pending tap offset
 * live in one remembered array. A finger down on the value stores an offset, and the container's
 * click uses it to open or move the input session, whose listener turns reported values into plain
 * strings for onValueChange. The field only shows value, so the caller must pass each new string
 * back for the text to change.
 */
package unnamed;

import android.view.View;

/**
 * The content of ReaderUiUtils2.ReaderTextField (TextFieldContent in src is an unwritten stub),
 * composed under the field's selection colours: the label slot, then the container (the shape
 * filled with the container colour and outlined with the indicator colour for the error, focus,
 * enabled state) holding the value in the merged style's colour, or the placeholder slot while the
 * value is empty, then the supporting text slot. A tap on an enabled field opens the input
 * session (TextInputSession on the host view), the cursor where the tap was on the value (else at
 * its end; a tap on an open session moves its cursor there), on the field's shared state (the interaction
 * source, which holds the session and the value callback the input method reports through), so
 * edits come back to onValueChange as plain text; the field's input adapter (ServiceAdapter, whose
 * node the field's LegacyTextInputModifierElement registers) makes the host view take the input
 * method's text for it. Inferred from the arguments ReaderTextField
 * hands in; keyboard options and actions, the visual transformation and the line limits are kept
 * for the session; the shown value goes through the visual transformation (e.g. a password's
 * mask) and the line limit (maxLines).
 */
public final class ReaderTextFieldContent implements Function2 {
    final Modifier2 modifier;
    final boolean isError;
    final FieldColors colors;
    final String value;
    final ValueCallback3 onValueChange;
    final boolean enabled;
    final ComposeState style;
    final ImeOptions keyboardOptions;
    final TextStyleOptions keyboardActions;
    final boolean singleLine;
    /**
     * Integer.MAX_VALUE means no line limit, and singleLine overrides maxLines with one line;
     * minLines only sets the container's minimum height.
     */
    final int maxLines;
    final int minLines;
    final VisualTransform visualTransformation;
    final InteractionSource interactionSource;
    final ComposableContent label;
    final ComposableContent placeholder;
    final ComposableContent supportingText;
    final FieldShape shape;

    public ReaderTextFieldContent(Modifier2 modifier, boolean isError, FieldColors colors, String value,
            ValueCallback3 onValueChange, boolean enabled, ComposeState style, ImeOptions keyboardOptions,
            TextStyleOptions keyboardActions, boolean singleLine, int maxLines, int minLines,
            VisualTransform visualTransformation, InteractionSource interactionSource, ComposableContent label,
            ComposableContent placeholder, ComposableContent supportingText, FieldShape shape) {
        this.modifier = modifier;
        this.isError = isError;
        this.colors = colors;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.style = style;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerBase composer = (ComposerBase) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final InteractionSource state = interactionSource;
        final View view = (View) composer.consume(CompositionLocals.LOCAL_VIEW);
        // Focus is not tracked separately: the field counts as focused exactly while the shared
        // session exists and reports itself open.
        boolean focused = state != null && state.session != null && state.session.isOpen();
        // The order of precedence is disabled, then error, then focused, then unfocused, so a
        // disabled field in error shows the disabled colours.
        long container = !enabled ? colors.disabledContainerColor : isError ? colors.errorContainerColor
                : focused ? colors.focusedContainerColor : colors.unfocusedContainerColor;
        long indicator = !enabled ? colors.disabledIndicatorColor : isError ? colors.errorIndicatorColor
                : focused ? colors.focusedIndicatorColor : colors.unfocusedIndicatorColor;
        ScreenKit.column(composer, modifier, 4.0f);
        if (label != null) {
            composer.startReplaceGroup(1459735401);
            ScreenKit.slot(label, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1459735402);
            composer.endReplaceGroup();
        }
        // The minimum height is 48 for a single line, otherwise 48 plus 20 for each extra minimum
        // line: minLines 3 gives 88, and minLines 1 gives 48.
        Modifier box = ModifierDraw.background(ModifierDraw.clip(SizeModifiers.heightIn(
                SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), singleLine ? 48.0f : 48.0f + 20.0f * (minLines - 1),
                Float.NaN), shape), container, shape);
        // The outline grows from 1 to 2 while focused, in the indicator colour chosen above.
        box = ModifierDraw.border(box, focused ? 2.0f : 1.0f, indicator, shape);
        Object remembered = composer.rememberedValue();
        // Created once per composition slot, so the adapter and the tap state survive
        // recomposition; the array order is fixed, and the code below reads it by index.
        if (remembered == ComposerConstants.EMPTY) {
            // The adapter, the selection manager, the shown value's lines as last laid out, and the
            // offset under the finger that last went down on them.
            remembered = new Object[]{new ServiceAdapter(), new Navigator(), null, null};
            composer.updateRememberedValue(remembered);
        }
        final Object[] held = (Object[]) remembered;
        final ServiceAdapter adapter = (ServiceAdapter) held[0];
        // Set on every composition, because the adapter outlives the arguments it was first
        // created with.
        adapter.singleLine = singleLine;
        // A value set from outside (a clear) resets the open session to it, the cursor at its end.
        String given = value == null ? "" : value;
        if (state != null && state.session != null && state.session.isOpen() && !given.equals(state.session.getValue().text.text)) {
            // Runs only when the open session's text differs from value, so the echo of the
            // field's own edits does not move the cursor.
            state.session.apply(null, new TextStyle3(given, ReaderHelpers.packRange(given.length(), given.length()), 4));
        }
        // Without an interaction source no input element is attached and taps open nothing, so the
        // field only displays its value.
        if (state != null) {
            box = box.then(new NodeElementModifier(new LegacyTextInputModifierElement(adapter, state, (Navigator) ((Object[]) remembered)[1])));
        }
        Function0 openInput = () -> {
            // The cursor goes where the tap was on the value, else to its end.
            String tappedText = value == null ? "" : value;
            // The noted offset is clamped to the value: an offset of 12 on a five-character value
            // puts the cursor at 5, and with no noted offset the cursor goes to the end.
            int tapped = held[3] instanceof Integer ? Math.min((Integer) held[3], tappedText.length()) : tappedText.length();
            // Cleared so that a later tap with no finger-down note on the text goes to the end
            // again.
            held[3] = null;
            if (state != null && state.session != null && state.session.isOpen()) {
                state.session.apply(null, new TextStyle3(tappedText, ReaderHelpers.packRange(tapped, tapped), 4));
                adapter.startInput(view); // the view takes input for this field again (another field's may have ended it)
            }
            // Reached only when no session is open, so one tap either moves an open session's
            // cursor or opens a new session, never both; a null view opens nothing.
            if (state != null && view != null && (state.session == null || !state.session.isOpen())) {
                String text = value == null ? "" : value;
                // The listener is replaced with each new session, so it reports to the
                // onValueChange of the field that opened that session.
                state.onValueChange = new ValueListener() {
                    @Override
                    public Object invoke(Object newValue) {
                        if (onValueChange != null) {
                            // Session values arrive as TextStyle3 and are reduced to their text;
                            // any other object is converted to a string.
                            onValueChange.invoke(newValue instanceof TextStyle3
                                    ? ((TextStyle3) newValue).text.text : String.valueOf(newValue));
                        }
                        return Unit.INSTANCE;
                    }
                };
                state.session = new TextInputSession(view,
                        new TextStyle3(text, ReaderHelpers.packRange(tapped, tapped), 4));
                view.requestFocus();
                adapter.startInput(view);
            }
            return Unit.INSTANCE;
        };
        // Taps are handled only while enabled. The 16 and 12 padding sits inside the clickable
        // area, so taps on the padding also open input.
        ScreenKit.box(composer, ComposeRuntime.padding(ScreenKit.clickable(box, openInput, enabled), 16.0f, 12.0f),
                UiAlignment.CENTER_START);
        // A null or empty value shows the placeholder slot, and no finger-down offset is noted, so
        // a tap puts the cursor at 0.
        if (value == null || value.isEmpty()) {
            composer.startReplaceGroup(1459735403);
            ScreenKit.slot(placeholder, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1459735404);
            CharSequence shown = visualTransformation == null ? value
                    : visualTransformation.filter(new AnnotatedText(value)).styled;
            // 0 stands for no limit: singleLine gives 1, maxLines Integer.MAX_VALUE gives 0, and
            // any other maxLines is used as it is. The last argument of the text call differs
            // between the limited and unlimited cases.
            int lines = singleLine ? 1 : (maxLines == Integer.MAX_VALUE ? 0 : maxLines);
            // A finger down on the value notes the offset under it (the lines' offset for that
            // position), which the tap's openInput puts the cursor at.
            Modifier.PointerElement tapAt = new Modifier.PointerElement() {
                @Override
                public boolean onTouch(android.view.MotionEvent event, float x, float y, int width, int height) {
                    // Nothing is noted until the text has been laid out once; the touch is never
                    // consumed, so the click still fires.
                    if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN && held[2] instanceof TextLineMetrics) {
                        held[3] = new MultiLineInfo((TextLineMetrics) held[2]).offsetForPosition(Toggle.pack(x, y));
                    }
                    return false;
                }
            };
            kotlin.jvm.functions.Function1<Object, Object> onTextLayout = layout -> {
                // Keeps the latest layout, so offsets are looked up on the lines as they are
                // currently shown.
                held[2] = layout;
                return Unit.INSTANCE;
            };
            TextPanel.text(shown, tapAt, style.color(), Bits.sp(16.0f), null, null, 0L, null, null, 0L, 2, true, lines, 1, onTextLayout, null,
                    composer, 0, 0, lines > 0 ? 0xA000 : 0xE000);
            composer.endReplaceGroup();
        }
        // Closes the container box; the second end below closes the column opened first.
        ScreenKit.end(composer);
        if (supportingText != null) {
            composer.startReplaceGroup(1459735405);
            ScreenKit.slot(supportingText, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1459735406);
            composer.endReplaceGroup();
        }
        ScreenKit.end(composer);
        return Unit.INSTANCE;
    }
}
