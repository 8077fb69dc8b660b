/*
 * Holds one observable float, the cursor's opacity, together with a fixed flag saying whether the
 * cursor should blink.
 */
package unnamed;

/**
 * The blinking text cursor's state (Compose's CursorAnimationState), as
 * SwitchableComposeLambda kind 3 (the text field's cursor modifier) remembers it, keyed on the
 * cursor-blink local (UiCompositionLocals.LocalCursorBlinkEnabled): animate says whether the cursor blinks. cursorAlpha is an observed
 * state, so the cursor's draw block is redrawn when it changes; CursorBlinkTask 15 drives it while the
 * cursor shows (visible, then on and off every 500 ms, hidden again when it stops).
 */
public final class CursorAnimationState {
    public final boolean animate;
    /**
     * Starts at 0, so the cursor stays invisible until the blink task first sets it.
     */
    private final ObservableState cursorAlpha = new ObservableState(0.0F);

    public CursorAnimationState(boolean animate) {
        this.animate = animate;
    }

    public final float getCursorAlpha() {
        return (Float) cursorAlpha.getValue();
    }

    /**
     * Package-private, so only code in this package, such as the blink task, changes the alpha.
     */
    final void setCursorAlpha(float alpha) {
        cursorAlpha.setValue(alpha);
    }
}
