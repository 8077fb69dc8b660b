package unnamed;

/**
 * The text-change callbacks of the theme settings screen: variant 0 title, 1 subtitle,
 * 2 summary. Each puts the edited text into its state; the screen's saver writes the states to
 * settings when the theme is saved.
 */
public final class PreferenceSetter implements ValueCallback3 {
    public final ThemePreferences settings;
    public final MutableState state;
    public final int variant;

    public PreferenceSetter(ThemePreferences settings, MutableState state, int variant) {
        this.settings = settings;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object text) {
        switch (variant) {
            case 0:
            case 1:
            case 2:
            default:
                state.setValue((String) text);
                return Unit.INSTANCE;
        }
    }
}
