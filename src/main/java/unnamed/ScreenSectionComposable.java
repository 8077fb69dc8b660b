/*
 * Deferred call to TextInputs.render. The constructor stores every argument of one text-field
 * render, and each invoke replays them with the composer it receives and freshly derived change
 * flags, so the same field can be drawn again without its caller rebuilding the arguments. The
 * second invoke argument is only cast to Integer and null-checked; its value is never used.
 */
package unnamed;

public final class ScreenSectionComposable implements Function2 {
    public final String text;
    public final Function1 onTextChange;
    public final UiModifier modifier;
    public final boolean enabled;
    public final TextAppearance style;
    public final KeyboardConfig keyboardOptions;
    public final KeyboardCallbacks keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final TextTransform transformation;
    public final Function1 onLayout;
    public final InteractionTracker interactions;
    public final CursorPaint cursor;
    public final ContentFunction decoration;
    /**
     * changed, changed1 and defaults are int flag words for the render call; only changed and
     * changed1 go through RecomposeFlags.update, while defaults is passed exactly as stored.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ScreenSectionComposable(String text, Function1 onTextChange, UiModifier modifier, boolean enabled, TextAppearance style,
            KeyboardConfig keyboardOptions, KeyboardCallbacks keyboardActions, boolean singleLine, int maxLines, int minLines,
            TextTransform transformation, Function1 onLayout, InteractionTracker interactions, CursorPaint cursor,
            ContentFunction decoration, int changed, int changed1, int defaults) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.transformation = transformation;
        this.onLayout = onLayout;
        this.interactions = interactions;
        this.cursor = cursor;
        this.decoration = decoration;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        ((Integer) p2).getClass();
        // changed is ORed with 1 before the update and changed1 is not; for example, a stored
        // changed of 6 enters the update as 7, while a changed1 of 6 enters as 6.
        int flags = RecomposeFlags.update(this.changed | 1);
        int flags1 = RecomposeFlags.update(this.changed1);
        TextInputs.render(this.text, this.onTextChange, this.modifier, this.enabled, this.style, this.keyboardOptions,
                this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.transformation, this.onLayout,
                this.interactions, this.cursor, this.decoration, composer, flags, flags1, this.defaults);
        return Unit.INSTANCE;
    }
}
