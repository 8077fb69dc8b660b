/*
 * Sets an inset on the inherited builder for each tick, mapping direction to an inset type and
 * rect to its platform form.
 */
package unnamed;

public class TickLabelRenderer extends BaseTickRenderer {

    public TickLabelRenderer() {
        super();
    }

    public TickLabelRenderer(WindowInsets2 insets) {
        super(insets);
    }

    @Override
    public void drawTick(int direction, InsetValues rect) {
        WindowInsetsAnimationHelper.setInset(builder, InsetTypes.toInsetType(direction), rect.toPlatform());
    }
}
