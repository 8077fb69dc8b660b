/*
 * Keeps focus in an observable state that starts at false. setFocused writes it and isFocused
 * reads it back, so readers follow every change.
 */
package unnamed;

/** The window focus as the host view reports it; compositions reading it recompose when it changes. */
public final class WindowFocusInfoImpl implements WindowFocusInfo {
    private final ObservableState focused = new ObservableState(Boolean.FALSE);

    @Override
    public final boolean isFocused() {
        return ((Boolean) this.focused.getValue()).booleanValue();
    }

    public final void setFocused(boolean focused) {
        this.focused.setValue(Boolean.valueOf(focused));
    }
}
