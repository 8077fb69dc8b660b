/*
 * Draws one of several small icon contents chosen by variant, and skips the drawing when the
 * composer reports nothing changed.
 */
package unnamed;

/**
 * Composable icon contents of icon buttons (R8 merged them under this name); inferred from the
 * call site: iconContent is the collapse icon of a collapsible header's button (ComposeLambda2 4):
 * an upward chevron drawn as text in the content colour. Variants 1 and 2 are the icons of the
 * shelf panel's buttons (CollectionUtils2.iconContent and actionContent, ComposeLambda 25 and
 * 26) and 3 that of ContentLambda2 6's button (Delay.defaultDelay), whose art is not in the tree: a placeholder vector icon in the content colour.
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
        // Bit 0 of changed and whether its low two bits differ from 2 decide, through
        // shouldExecute, whether to draw or skip to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            switch (variant) {
                case 0:
                    ShelfBody.label("︿", 18, null, composer);
                    break;
                // Every variant other than 0, including 1, 2 and 3, draws the same placeholder
                // vector.
                default:
                    IconComposables.icon(IconVector.placeholderImage(), null, null, 0L, composer, 0, 4 | 8);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
