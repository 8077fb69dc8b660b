/*
 * Click action for a theme's detail view that writes the selected theme, or an editor
 * configuration for it, into the state it captured.
 */
package unnamed;

/**
 * The actions of one theme's detail view (ThemeSettingsContent), each writing state:
 * 0 opens the share sheet (state holds the theme while it is open), 1 opens the detail sheet,
 * 2 opens the editor on the theme (light palette, global module) and 3 asks to delete the theme
 * (state holds the theme the confirmation is about).
 */
public final class ThemeActionLambda implements Action {
    public final ImportSuccess detail;
    public final MutableState state;
    public final int variant;

    public ThemeActionLambda(ImportSuccess detail, MutableState state, int variant) {
        this.detail = detail;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Read before the switch, so even an unknown variant reads detail.theme before it throws.
        ThemePackage theme = detail.theme;
        switch (variant) {
            case 0:
            // Variants 0, 1 and 3 store the same value; what each one opens depends on which
            // MutableState the caller passed.
            case 1:
            case 3:
                state.setValue(theme);
                return Unit.INSTANCE;
            case 2:
                state.setValue(new EditorConfig(theme, ImportOptions.Light, DragEvent.Global));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ThemeActionLambda variant " + variant);
        }
    }
}
