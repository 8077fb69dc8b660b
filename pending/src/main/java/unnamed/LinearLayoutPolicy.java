package unnamed;

/**
 * Another name for LayoutMeasurer (rule 1), the axis steps of a row or column policy in their
 * compiled names: a arranges the main-axis positions, c makes a child's constraints, f lays the
 * measured children out, j and h read a child's main- and cross-axis size. LayoutMeasurer's
 * names map onto them.
 */
public interface LinearLayoutPolicy extends LayoutMeasurer {
    void a(int size, MeasureContext context, int[] sizes, int[] positions);

    long c(int minMain, int minCross, int maxMain, boolean prioritized);

    MeasureOutcome f(BoxLayout[] children, MeasureContext context, int[] positions, int mainSize, int crossSize);

    int j(BoxLayout child);

    int h(BoxLayout child);

    @Override
    default void placeChildren(int size, MeasureContext context, int[] sizes, int[] positions) {
        a(size, context, sizes, positions);
    }

    @Override
    default long createConstraints(int minMain, int minCross, int maxMain, boolean prioritized) {
        return c(minMain, minCross, maxMain, prioritized);
    }

    @Override
    default LayoutResult layoutChildren(BoxLayout[] children, MeasureContext context, int[] positions, int mainSize,
            int crossSize) {
        return (LayoutResult) f(children, context, positions, mainSize, crossSize);
    }

    @Override
    default int getChildWidth(BoxLayout child) {
        return h(child);
    }

    @Override
    default int getChildHeight(BoxLayout child) {
        return j(child);
    }
}
