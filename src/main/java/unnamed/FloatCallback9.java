package unnamed;

/**
 * The theme editor's save action (variant 2): the parser stores the edited theme and the screen
 * shows the saved theme's detail.
 */
public final class FloatCallback9 implements Action {
    public final EditorConfig config;
    public final ImportParser parser;
    public final MutableState state;
    public final int variant;

    public FloatCallback9(EditorConfig config, ImportParser parser, MutableState state, int variant) {
        this.config = config;
        this.parser = parser;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 2:
            default:
                ThemePackage saved = parser.save(config.theme);
                state.setValue(new ImportSuccess(saved));
                return Unit.INSTANCE;
        }
    }
}
