/*
 * Callback that sets the screen's state to the result of EditorConfig.withTheme for the captured
 * config and the edited theme.
 */
package unnamed;

/**
 * The theme editor's change callback (variant 13): the editor hands it the edited theme and the
 * screen's detail state moves to the same editor config with that theme.
 */
public final class WeakCallback1 implements ValueCallback3 {
    public final Object captured;
    public final int variant;
    public final MutableState state;

    public WeakCallback1(Object captured, int variant, MutableState state) {
        this.captured = captured;
        this.variant = variant;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        // Every variant, 13 or not, takes this one branch.
        switch (variant) {
            case 13:
            default:
                // captured must be an EditorConfig and the value a ThemePackage, or the casts
                // throw ClassCastException.
                state.setValue(EditorConfig.withTheme((EditorConfig) captured, (ThemePackage) value));
                return Unit.INSTANCE;
        }
    }
}
