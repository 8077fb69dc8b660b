/*
 * Layout modifier node that offsets its child by per-side inset amounts and passes a shape-aware
 * insets value to descendants through consumeInsets. measure shrinks the constraints by the total
 * inset on each axis and measures the child. It then reports the child size plus the insets,
 * clamped to the constraints, and places the child at the left and top inset. onAttach and
 * invalidate both request a new measure.
 */
package unnamed;

public class ModifierWrapper extends LayoutModifier implements NodeLayoutElement {
    public Shape modifier;

    // Pads the content by the difference between the current and the consumed insets.
    @Override
    public final MeasureOutcome measure(MeasureContext state, MeasurableNode constraints, long limits) {
        int left = -ancestorInsets.getLeft(state, state.getLayoutDirection()) + consumedInsets.getLeft(state, state.getLayoutDirection());
        int top = -ancestorInsets.getTop(state) + consumedInsets.getTop(state);
        int right = -ancestorInsets.getRight(state, state.getLayoutDirection()) + consumedInsets.getRight(state, state.getLayoutDirection());
        int bottom = -ancestorInsets.getBottom(state) + consumedInsets.getBottom(state);
        int horizontal = right + left;
        int vertical = bottom + top;
        // Example: left 10 and right 6 give horizontal 16, so a 300-wide maximum lets the child be
        // at most 284 wide, and a 284-wide child reports 300 after clamping.
        PlaceableItem placeable = constraints.measure(ConstraintsUtils.offset(limits, -horizontal, -vertical));
        int width = ConstraintsUtils.constrainWidth(limits, placeable.width + horizontal);
        int height = ConstraintsUtils.constrainHeight(limits, placeable.height + vertical);
        PlaceAtOffset res = new PlaceAtOffset(placeable, left, top, 0);
        return state.layout(width, height, EmptyMap.INSTANCE, res);
    }

    public ModifierWrapper(Shape modifier) {
        this.modifier = modifier;
    }

    @Override
    public final InsetsValue consumeInsets(InsetsValue modifier) {
        return new contentShape(modifier, this.modifier);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        NodeInvalidation.invalidate(this);
    }

    /** Asks for a new measure after the shape changed (SourceNodeElement.update). */
    public final void invalidate() {
        NodeInvalidation.invalidate(this);
    }
}
