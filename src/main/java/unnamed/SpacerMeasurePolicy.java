/*
 * Only the shared INSTANCE exists, since the constructor is private.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The measure policy of a spacer: no children; it takes the smallest size the constraints allow
 * (so its modifier's size is its size). Spacers is the composable that emits it.
 */
public final class SpacerMeasurePolicy implements LayoutPolicy {
    public static final SpacerMeasurePolicy INSTANCE = new SpacerMeasurePolicy();

    private SpacerMeasurePolicy() {
    }

    @Override
    public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        // The measurables are ignored and nothing is placed. The layout takes the constraints'
        // minimum width and height, with an empty map and null as the remaining arguments.
        return scope.layout(LayoutNodes.minWidth(constraints), LayoutNodes.minHeight(constraints),
                Collections.emptyMap(), null);
    }
}
