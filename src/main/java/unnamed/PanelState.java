/*
 * Wraps one observable boolean that starts false. show and hide write it and isOpen reads it, so
 * any reader of isOpen depends on that state.
 */
package unnamed;

/** Whether a reader side panel is open, as state the panel's composables read and recompose on. */
public final class PanelState {
    public final ObservableState open = ColorUtils.stateOf(Boolean.FALSE);

    public boolean isOpen() {
        // Casts and unboxes, so the state must hold a non-null Boolean.
        return (Boolean) open.getValue();
    }

    public void show() {
        open.setValue(Boolean.TRUE);
    }

    public void hide() {
        open.setValue(Boolean.FALSE);
    }
}
