package unnamed;

/**
 * The content of a rounded background box (ComposeHelpers.BackgroundBox): runs the box's content
 * block inside the surface; padding (dp) is the inset the box was built with.
 */
public final class BackgroundContent implements Function2 {
    public final MeasureBlock content;
    public final float padding;

    public BackgroundContent(MeasureBlock content, int padding) {
        this.content = content;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ((Function2) content).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
