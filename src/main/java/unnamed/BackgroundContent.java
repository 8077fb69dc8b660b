/*
 * Adapts a measure-block content into a two-argument composable body, with Compose's usual skip
 * check.
 */
package unnamed;

/**
 * The content of a rounded background box (ComposeHelpers.BackgroundBox): runs the box's content
 * block in a box inside the surface, inset by padding dp on every side.
 */
public final class BackgroundContent implements Function2 {
    public final MeasureBlock content;
    public final float padding;

    /**
     * padding arrives as an int and is widened to float dp; for example, 12 becomes 12.0f on every
     * side.
     */
    public BackgroundContent(MeasureBlock content, int padding) {
        this.content = content;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed forces execution; otherwise the body runs unless the low two bits are
        // exactly 2, which means nothing changed, and in that case the group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object block = content;
            // Wraps content again as a three-argument box body that ignores the box scope and
            // invokes content with changed flags of 0.
            ContentFunction3 body = (scope, c, flags) -> Composer.invokeLambda(block, c, 0);
            LayoutPrimitives.box(ComposeRuntime.padding(IdentityModifier.INSTANCE, padding), null, body, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
