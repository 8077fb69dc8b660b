/*
 * hasFocus starts false, and getHasFocus counts a missing or non-Boolean value as unfocused.
 * layoutResult is a plain field, so unlike focus, its changes are not observed.
 */
package unnamed;

/**
 * A basic text field's state (Compose's LegacyTextFieldState), as far as the
 * cursor modifier (SwitchableComposeLambda kind 3, CursorDrawBlock) reads it: whether the field has input focus
 * (getHasFocus(), an observed state, so the cursor shows and hides as focus moves) and the layout of its
 * shown text, which places the cursor (null until the text is laid out).
 */
public final class LegacyTextFieldState {
    public final ObservableState hasFocus = new ObservableState(Boolean.FALSE);
    public TextLayoutSnapshot layoutResult;

    public final boolean getHasFocus() {
        return Boolean.TRUE.equals(hasFocus.getValue());
    }
}
