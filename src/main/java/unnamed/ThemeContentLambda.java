/*
 * Wraps content so that it composes with the reader's theme settings provided through
 * ThemeLocals.settings. The instance is handed to the composer as a two-argument composable.
 */
package unnamed;

/**
 * The themed screen content (variant 12): provides the reader's theme settings
 * (ThemeLocals.settings) to content, a composable of (composer, changed).
 */
public final class ThemeContentLambda implements Function2 {
    public final Object settings;
    public final int variant;
    public final Object content;

    public ThemeContentLambda(Object settings, int variant, Object content) {
        this.settings = settings;
        this.variant = variant;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        switch (this.variant) {
            case 12:
            default:
                // The body runs unless the low two changed bits equal 2 (no input changed) and the
                // composer allows skipping. Skipping jumps to the group's end so the slots stay
                // aligned.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    LocalValue[] values = {new LocalValue(ThemeLocals.settings, this.settings)};
                    CompositionLocals.ProvideAll(values, this.content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
