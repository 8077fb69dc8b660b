/*
 * Placement callback for rows and columns. For each non-null child, the main-axis offset comes
 * from positions at the same index and the cross-axis offset from the policy's alignment, and the
 * child is placed through TextLayoutDrawer.place.
 */
package unnamed;

/**
 * The placement block of a row or column measure policy: puts each measured child at its
 * main-axis position from the arrangement and its cross-axis offset from the policy's alignment.
 * variant 0 is a column (ColumnMeasurePolicy: x from the horizontal bias, mirrored right to
 * left), 1 a row (RowMeasurePolicy: y from the vertical alignment).
 */
public final class PlacementAction implements ValueCallback3 {
    /**
     * children and positions are read at the same index, so positions must be at least as long as
     * children.
     */
    public final BoxLayout[] children;
    public final Object policy;
    public final int crossSize;
    public final MeasureContext context;
    public final int[] positions;
    public final int variant;

    public PlacementAction(BoxLayout[] children, Object policy, int crossSize, MeasureContext context, int[] positions,
            int variant) {
        this.children = children;
        this.policy = policy;
        this.crossSize = crossSize;
        this.context = context;
        this.positions = positions;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope) {
        TextLayoutDrawer drawer = (TextLayoutDrawer) scope;
        for (int index = 0; index < children.length; index++) {
            BoxLayout child = children[index];
            // Null slots are skipped, and their entries in positions are never read.
            if (child == null) {
                continue;
            }
            switch (variant) {
                case 0: {
                    float bias = ((ColumnMeasurePolicy) policy).horizontalAlignment.alignment.bias;
                    if (drawer != null && drawer.getLayoutDirection() == LayoutDirection.Rtl) {
                        // In right-to-left layouts the bias is negated, so start alignment lands
                        // on the right. A null drawer is treated as left to right.
                        bias = -bias;
                    }
                    // Bias -1 puts the child at 0 and bias 1 flush with the far edge. Example:
                    // crossSize 100, width 40 and bias 0 give round(30 * 1) = 30, centred; bias 1
                    // gives 60.
                    int x = Math.round((crossSize - child.width) / 2.0F * (1.0F + bias));
                    TextLayoutDrawer.place(drawer, child, x, positions[index]);
                    break;
                }
                default: {
                    // Rows always pass Ltr to align, so vertical placement does not depend on
                    // layout direction.
                    int y = ((RowMeasurePolicy) policy).verticalAlignment.align(child.height, crossSize, LayoutDirection.Ltr);
                    TextLayoutDrawer.place(drawer, child, positions[index], y);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
