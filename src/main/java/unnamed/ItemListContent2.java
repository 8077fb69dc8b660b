/*
 * Three-argument composable body that draws a rounded, full-width themed surface. Its content is a
 * remembered list lambda built from the stored states, items, opacity and action.
 */
package unnamed;

import java.util.List;

public final class ItemListContent2 implements ContentFunction {
    public final MutableState runningState;
    public final List items;
    public final MutableState activeState;
    public final double opacity;
    public final UnaryFunction action;

    public ItemListContent2(MutableState runningState, List items, MutableState activeState, double opacity,
            UnaryFunction action) {
        this.runningState = runningState;
        this.items = items;
        this.activeState = activeState;
        this.opacity = opacity;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer c = (UiComposer) obj2;
        int changed = (Integer) obj3;
        // Only the second and third arguments are read. The mask 17 tests bits 0 and 4 of changed,
        // and the body is skipped when they equal 16.
        if (c.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // The background color is read from LocalAppColors on each pass, so the surface
            // follows the current theme.
            ComposeHelpers.ThemedSurface(SizeModifiers.fillFraction(BaseModifier.INSTANCE, 1.0F), CornerShapes.rounded(24.0F),
                    ((AppColors) c.consume(LocalAppColors.INSTANCE)).background, 0L, 0.0F, null,
                    ComposeUtils.rememberContent(-1224895236,
                            new ComposeListLambda(this.runningState, this.items, this.activeState, this.opacity,
                                    this.action), c),
                    c, 12582918, 120);
        } else {
            c.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
