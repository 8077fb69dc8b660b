/*
 * Draws one theme entry as clickable text and highlights it when its id matches the current
 * selection. The selection comes from selectedState or, before any choice, from the store. A tap
 * updates selectedState and then runs action, but only when enabled.
 */
package unnamed;

/**
 * Composable content of one theme in the theme list (ReaderActionFunction 2, above the footer
 * that confirms the selection): the theme's name as a tappable line, in the active colour while
 * it is the selected one (before any choice, the theme the store has selected). Tapping it, when
 * enabled, makes it the selection in selectedState and runs action. Inferred from the call site
 * and the footer beside it (ItemContent 10).
 */
public final class ThemeItemContent {
    public final ThemePackage theme;
    public final boolean enabled;
    public final ImportParser store;
    public final Action action;
    public final MutableObservableValue selectedState;

    public ThemeItemContent(ThemePackage theme, boolean enabled, ImportParser store, Action action, MutableObservableValue selectedState) {
        this.theme = theme;
        this.enabled = enabled;
        this.store = store;
        this.action = action;
        this.selectedState = selectedState;
    }

    /** An item(...) content: the item scope, the composer and the changed flags. */
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body is skipped only when (changed & 17) == 16 and the composer allows it; skipping
        // jumps to the group end.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object selected = this.selectedState.getValue();
        // A ThemePackage in the state wins. A null falls back to the store's selected theme, and
        // any other value means nothing is selected.
        ThemePackage current = selected instanceof ThemePackage ? (ThemePackage) selected
                : selected == null ? this.store.selectedTheme() : null;
        boolean isSelected = current != null && EqualityUtils.areEqual(current.themeId, this.theme.themeId);
        long color = isSelected ? ControlComposables.activeColor : ColorValue2.unspecified;
        // The label falls back from name to themeId, and then to an empty string when both are
        // null.
        String name = this.theme.name != null ? this.theme.name : this.theme.themeId;
        ListSection.clickableText(name == null ? "" : name, color, (Action) () -> {
            // enabled is checked at tap time; when it is false the tap does nothing.
            if (this.enabled) {
                // The selection is written before action runs, so action sees the new theme.
                this.selectedState.setValue(this.theme);
                this.action.invoke();
            }
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
