/*
 * Holds a semantics node together with its clipped, visible screen bounds as a single listing
 * entry.
 */
package unnamed;

import android.graphics.Rect;

/**
 * A semantics node as the accessibility delegate lists it by virtual id: the node and its bounds
 * on screen, clipped to what is visible.
 */
public final class SemanticsNodeEntry {
    public final SemanticsNode node;
    /**
     * The constructor stores the Rect it is given without copying it, so changing that Rect later
     * changes what this entry reports.
     */
    public final Rect adjustedBounds;

    public SemanticsNodeEntry(SemanticsNode node, Rect adjustedBounds) {
        this.node = node;
        this.adjustedBounds = adjustedBounds;
    }
}
