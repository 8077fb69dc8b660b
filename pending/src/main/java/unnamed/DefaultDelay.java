package unnamed;

/**
 * Composable icon contents of icon buttons (R8 merged them under this name); inferred from the
 * call site: iconContent is the collapse icon of a collapsible header's button (ComposeLambda2 4):
 * an upward chevron drawn as text in the content colour.
 */
public final class DefaultDelay implements Function2 {
    public static final DefaultDelay iconContent = new DefaultDelay(0);

    public final int variant;

    public DefaultDelay(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ShelfBody.label("︿", 18, null, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
