/*
 * Writes a new value into the screen's detail state when invoked, either as given or wrapped in a
 * ThemeInfo.
 */
package unnamed;

/**
 * The theme settings screen's detail-state callbacks, which EditorContent first built under the
 * name FloatCallback (a Kotlin fun interface elsewhere, so these got their own class).
 * Variant 23 (opening a detail) sets the detail state to the given source; variant 0 (built with
 * a ThemeInfo) shows that info again with the changed theme.
 */
public final class ThemeDetailStateCallback implements ValueCallback3 {
    public final MutableState state;
    public final int variant;

    public ThemeDetailStateCallback(MutableState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    public ThemeDetailStateCallback(ThemeInfo info, MutableState state) {
        // The info argument is not stored; only the state and variant 0 are kept.
        this(state, 0);
    }

    @Override
    public Object invoke(Object value) {
        switch (variant) {
            case 0:
                // The value must be a ThemePackage. A fresh ThemeInfo wraps it, so the state gets
                // a new object on every change.
                state.setValue(new ThemeInfo((ThemePackage) value));
                return Unit.INSTANCE;
            case 23:
            default:
                // Any variant other than 0 stores the value unchanged.
                state.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
