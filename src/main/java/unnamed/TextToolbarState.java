/*
 * Wraps one ObservableState that holds a Boolean and starts false. setShown and reset write it and
 * isShown unboxes it, so the stored value must stay a Boolean.
 */
package unnamed;

/**
 * Whether the text toolbar (the floating action mode of an ActionModeController) is shown, as an
 * observable state: set when its menu is created, cleared by reset() when the session ends.
 */
public final class TextToolbarState {
    public final ObservableState shown = new ObservableState(Boolean.FALSE);

    public void setShown(boolean value) {
        shown.setValue(value);
    }

    public boolean isShown() {
        return (Boolean) shown.getValue();
    }

    public void reset() {
        shown.setValue(Boolean.FALSE);
    }
}
