/*
 * Describes a row or column through five axis-neutral steps and maps the LayoutMeasurer callbacks
 * onto them, so a policy only implements the steps. measureChildren is the shared algorithm. It
 * measures fixed children first and gives the leftover main-axis space to weighted children. It
 * then sizes the node, asks the policy for positions, and lets the policy build the result. The
 * count argument bounds every loop.
 */
package unnamed;

import java.util.List;

/**
 * Another name for LayoutMeasurer, the axis steps of a row or column policy in their
 * compiled names: a arranges the main-axis positions, c makes a child's constraints (main-axis
 * min and max, cross-axis max), f lays the measured children out, j and h read a child's main-
 * and cross-axis size. LayoutMeasurer's names map onto them. measureChildren is the row/column
 * measure that the policies run through these steps.
 */
public interface LinearLayoutPolicy extends LayoutMeasurer {
    void a(int size, MeasureContext context, int[] sizes, int[] positions);

    long c(int mainMin, int mainMax, int crossMax, boolean prioritized);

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

    /**
     * Measures a row's or column's children: those without weight first, each with the main-axis
     * space still left (spacing between them, never past the maximum); then the weighted ones share
     * what remains of the maximum (or of the minimum when unbounded) by weight, a filling child
     * taking exactly its share. The layout is as long as the children and spacing (at least the
     * minimum) and as thick as the thickest child (at least the cross minimum); the arrangement
     * gives the main-axis positions and f makes the result.
     */
    static MeasureOutcome measureChildren(LinearLayoutPolicy policy, int mainMin, int crossMin, int mainMax,
            int crossMax, int spacing, MeasureContext context, List measurables, BoxLayout[] placeables, int count) {
        // First pass: unweighted children are measured in order, each limited to the room left
        // after those before it, while weights are only summed.
        float totalWeight = 0f;
        int weighted = 0;
        long fixedSpace = 0;
        int crossSpace = 0;
        int spaceAfterLast = 0;
        for (int i = 0; i < count; i++) {
            float weight = weightOf(measurables.get(i));
            if (weight > 0f) {
                totalWeight += weight;
                weighted++;
                continue;
            }
            int remaining = mainMax == LayoutNodes.INFINITY ? LayoutNodes.INFINITY
                    : (int) Math.max(0, mainMax - fixedSpace);
            BoxLayout placeable = ((IntrinsicItem) measurables.get(i)).measure(policy.c(0, remaining, crossMax, false));
            int main = policy.j(placeable);
            // The gap after a child is trimmed to the room left, so spacing never pushes the total
            // past a bounded mainMax.
            spaceAfterLast = mainMax == LayoutNodes.INFINITY ? spacing
                    : (int) Math.min(spacing, Math.max(0, mainMax - fixedSpace - main));
            fixedSpace += main + spaceAfterLast;
            crossSpace = Math.max(crossSpace, policy.h(placeable));
            placeables[i] = placeable;
        }
        if (weighted == 0) {
            // With no weighted children, the gap after the last child is removed. Example: three
            // 20-px children with spacing 8 and max 100 give 20+8+20+8+20+8 = 84, minus 8 = 76.
            fixedSpace -= spaceAfterLast;
        } else {
            // Weights are always positive here, so a bounded row fills its maximum and an
            // unbounded one fills its minimum.
            int target = totalWeight > 0f && mainMax != LayoutNodes.INFINITY ? mainMax : mainMin;
            long spacingTotal = (long) spacing * (weighted - 1);
            // Example: max 100, spacing 10, one fixed child of 30 (fixedSpace 40 with its gap),
            // and weights 1 and 3. That gives 100 - 40 - 10 = 50, so unit is 12.5.
            long remainingToTarget = Math.max(target - fixedSpace - spacingTotal, 0);
            float unit = totalWeight > 0f ? remainingToTarget / totalWeight : 0f;
            long remainder = remainingToTarget;
            for (int i = 0; i < count; i++) {
                float weight = weightOf(measurables.get(i));
                if (weight > 0f) {
                    // Rounding each share can overshoot or undershoot, and remainder keeps the
                    // difference. Here round(12.5) = 13 and round(37.5) = 38, leaving 50 - 51 =
                    // -1.
                    remainder -= Math.round(unit * weight);
                }
            }
            long weightedSpace = 0;
            for (int i = 0; i < count; i++) {
                Object child = measurables.get(i);
                float weight = weightOf(child);
                if (!(weight > 0f)) {
                    continue;
                }
                // Weighted children, in order, each absorb one pixel of the leftover until it
                // reaches 0. In the example, the weight-1 child gets 13 - 1 = 12 and the weight-3
                // child gets 38, 50 in all.
                long share = Math.round(unit * weight) + Long.signum(remainder);
                remainder -= Long.signum(remainder);
                // Clamped to a non-negative int below Integer.MAX_VALUE so the long share fits the
                // constraints.
                int size = (int) Math.max(0, Math.min(share, Integer.MAX_VALUE - 1));
                // A filling child must take exactly its share (min equals max); any other child
                // may take anything from 0 up to its share.
                BoxLayout placeable = ((IntrinsicItem) child).measure(policy.c(fills(child) ? size : 0, size, crossMax,
                        true));
                weightedSpace += policy.j(placeable);
                crossSpace = Math.max(crossSpace, policy.h(placeable));
                placeables[i] = placeable;
            }
            long added = weightedSpace + spacingTotal;
            // The weighted sizes plus the gaps between weighted children are added, capped by the
            // room left under a bounded max. In the example, 50 + 10 = 60 fits the 60 left, giving
            // 100.
            fixedSpace += mainMax == LayoutNodes.INFINITY ? added : Math.min(added, Math.max(0, mainMax - fixedSpace));
        }
        int mainSize = (int) Math.max(Math.max(fixedSpace, 0), mainMin);
        int crossSize = Math.max(crossSpace, Math.max(crossMin, 0));
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) {
            sizes[i] = policy.j(placeables[i]);
        }
        int[] positions = new int[count];
        // Positions are computed from each placeable's measured main-axis size, not from the
        // requested shares.
        policy.a(mainSize, context, sizes, positions);
        return policy.f(placeables, context, positions, mainSize, crossSize);
    }

    /** The weight a child's row/column weight element gives it (0 without one). */
    private static float weightOf(Object child) {
        Object data = ((IntrinsicItem) child).getParentData();
        return data instanceof SizeModifierElement ? ((SizeModifierElement) data).a : 0f;
    }

    private static boolean fills(Object child) {
        Object data = ((IntrinsicItem) child).getParentData();
        return !(data instanceof SizeModifierElement) || ((SizeModifierElement) data).b != 0f;
    }
}
