/*
 * Clamps a child's size to optional minimum and maximum width and height in dp, where NaN means
 * unset. resolveBounds turns the four values into packed pixel constraints, and measure and all
 * four intrinsic queries apply them. isRelative chooses whether measure combines those bounds with
 * the incoming constraints or lets each set bound override them.
 */
package unnamed;

public final class ClampedSpanLayout extends KeyHostView implements IntrinsicMeasurePolicy {
    public float minX;
    public float minY;
    public float maxX;
    public float maxY;
    public boolean isRelative;

    /**
     * An unset max becomes Integer.MAX_VALUE and an unset min becomes 0. Negatives clamp to 0, and
     * a min is cut to its max, so minX rounding to 300px with maxX at 200px gives a min of 200. A
     * min that ends at Integer.MAX_VALUE is reset to 0.
     */
    public final long resolveBounds(Density scope) {
        int maxW = Integer.MAX_VALUE;
        if (!Float.isNaN(maxX)) {
            maxW = scope.roundToPx(maxX);
            if (maxW < 0) maxW = 0;
        }

        int maxH = Integer.MAX_VALUE;
        if (!Float.isNaN(maxY)) {
            maxH = scope.roundToPx(maxY);
            if (maxH < 0) maxH = 0;
        }

        int minW = 0;
        if (!Float.isNaN(minX)) {
            minW = scope.roundToPx(minX);
            if (minW < 0) minW = 0;
            if (minW > maxW) minW = maxW;
            if (minW == Integer.MAX_VALUE) minW = 0;
        }

        int minH = 0;
        if (!Float.isNaN(minY)) {
            minH = scope.roundToPx(minY);
            if (minH < 0) minH = 0;
            if (minH > maxH) minH = maxH;
            if (minH == Integer.MAX_VALUE) minH = 0;
        }

        return ConstraintMath.create(minW, maxW, minH, maxH);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableNode measurable, int i) {
        long bounds = resolveBounds(scope);
        // A fixed bounds height answers the query without asking the child.
        if (ConstraintValues.hasFixedHeight(bounds)) {
            return ConstraintValues.maxHeight(bounds);
        }
        int clampedHeight = ConstraintMath.constrainWidth(bounds, i);
        // When not relative, the child is asked with the given width first clamped to the bounds.
        if (!isRelative) {
            i = clampedHeight;
        }
        return ConstraintMath.constrainHeight(bounds, measurable.maxIntrinsicHeight(i));
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableNode measurable, long constraints) {
        long bounds = resolveBounds(scope);
        long adjusted;

        if (isRelative) {
            adjusted = ConstraintMath.constrain(constraints, bounds);
        } else {
            // Each set bound replaces the incoming one. An unset side keeps the incoming value but
            // is pulled inside the opposite bound, so with maxX at 200px and an incoming min width
            // of 300, minW is 200.
            int minW = !Float.isNaN(minX) ?
                    ConstraintValues.minWidth(bounds) :
                    Math.min(ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(bounds));

            int maxW = !Float.isNaN(maxX) ?
                    ConstraintValues.maxWidth(bounds) :
                    Math.max(ConstraintValues.maxWidth(constraints), ConstraintValues.minWidth(bounds));

            int minH = !Float.isNaN(minY) ?
                    ConstraintValues.minHeight(bounds) :
                    Math.min(ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(bounds));

            int maxH = !Float.isNaN(maxY) ?
                    ConstraintValues.maxHeight(bounds) :
                    Math.max(ConstraintValues.maxHeight(constraints), ConstraintValues.minHeight(bounds));

            adjusted = ConstraintMath.create(minW, maxW, minH, maxH);
        }

        // The layout takes the child's measured size and has no alignment lines.
        final LayoutNodeRef placeable = measurable.measure(adjusted);

        return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new TaggedAction(placeable, 9));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableNode measurable, int i) {
        long bounds = resolveBounds(scope);
        if (ConstraintValues.hasFixedWidth(bounds)) {
            return ConstraintValues.maxWidth(bounds);
        }
        // This follows the height queries with the axes swapped: the height is clamped before
        // asking for the child's width, and the answer is clamped to the bounds width.
        int clampedWidth = ConstraintMath.constrainHeight(bounds, i);
        if (!isRelative) {
            i = clampedWidth;
        }
        return ConstraintMath.constrainWidth(bounds, measurable.maxIntrinsicWidth(i));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableNode measurable, int i) {
        long bounds = resolveBounds(scope);
        if (ConstraintValues.hasFixedHeight(bounds)) {
            return ConstraintValues.maxHeight(bounds);
        }
        int clampedHeight = ConstraintMath.constrainWidth(bounds, i);
        if (!isRelative) {
            i = clampedHeight;
        }
        return ConstraintMath.constrainHeight(bounds, measurable.minIntrinsicHeight(i));
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableNode measurable, int i) {
        long bounds = resolveBounds(scope);
        if (ConstraintValues.hasFixedWidth(bounds)) {
            return ConstraintValues.maxWidth(bounds);
        }
        int clampedWidth = ConstraintMath.constrainHeight(bounds, i);
        if (!isRelative) {
            i = clampedWidth;
        }
        return ConstraintMath.constrainWidth(bounds, measurable.minIntrinsicWidth(i));
    }
}
