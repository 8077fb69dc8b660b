/*
 * Forwards a basic text field's arguments to ComposeScreens.inputField, passing on only those the
 * tree's field accepts.
 */
package unnamed;

/**
 * The basic text field (Compose's BasicTextField arguments) that ScreenSectionComposable restarts:
 * drawn as the tree's text field, ComposeScreens.inputField, with the value, callback, enabled
 * state, style, transformation, keyboard options and line limits given; it has no label or
 * placeholder. The field draws its own frame, so the decoration, cursor brush, layout callback and
 * interaction source are not used (inferred: the tree's field takes none of them).
 */
public final class TextInputs {
    private TextInputs() {
    }

    public static void render(String text, Function1 onTextChange, UiModifier modifier, boolean enabled, TextAppearance style,
            KeyboardConfig keyboardOptions, KeyboardCallbacks keyboardActions, boolean singleLine, int maxLines, int minLines,
            TextTransform transformation, Function1 onLayout, InteractionTracker interactions, CursorPaint cursor,
            ContentFunction decoration, ComposerBase composer, int changed, int changed1, int defaults) {
        // The two nulls and false fill inputField's slots between style and transformation, and
        // keyboard options follow transformation in inputField's order. Of defaults, only bit 8 is
        // passed on.
        ComposeScreens.inputField(text, onTextChange, modifier, enabled, style, null, null, false, transformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, null, null, composer, changed, defaults & 8);
    }
}
