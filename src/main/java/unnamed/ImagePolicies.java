/*
 * Implements a layout policy that never measures or places anything. It reports the minimum width
 * and height of the incoming constraints, with no alignment lines and no placement block.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The layout of an Image node, which has no children: it takes the smallest size its constraints
 * allow (the painter modifier sizes it before).
 */
public final class ImagePolicies implements LayoutPolicy {
    public static final ImagePolicies DEFAULT = new ImagePolicies();

    private ImagePolicies() {
    }

    @Override
    public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        // For example, constraints from 0 to 200 in width give a width of 0; any size the node
        // shows must therefore be fixed by a modifier before this policy runs.
        return scope.layout(LayoutNodes.minWidth(constraints), LayoutNodes.minHeight(constraints), Collections.emptyMap(), null);
    }
}
