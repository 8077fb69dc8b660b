package unnamed;

/**
 * Restart block of ThemeJson.SearchBar: re-runs the function with the same arguments when its
 * scope is invalidated.
 */
public final class SearchBarRestart implements Function2 {
    public final String query;
    public final FocusHandle focusHandle;
    public final long fieldColor;
    public final long textColor;
    public final long hintColor;
    public final long cancelColor;
    public final Callback1 onQueryChange;
    public final Callback0 onClear;
    public final Callback0 onCancel;
    public final int changed;

    public SearchBarRestart(String query, FocusHandle focusHandle, long fieldColor, long textColor, long hintColor, long cancelColor, Callback1 onQueryChange, Callback0 onClear, Callback0 onCancel, int changed) {
        this.query = query;
        this.focusHandle = focusHandle;
        this.fieldColor = fieldColor;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.cancelColor = cancelColor;
        this.onQueryChange = onQueryChange;
        this.onClear = onClear;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ThemeJson.SearchBar(this.query, this.focusHandle, this.fieldColor, this.textColor, this.hintColor, this.cancelColor, this.onQueryChange, this.onClear, this.onCancel, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
