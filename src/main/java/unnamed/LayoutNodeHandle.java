/*
 * Lets outside code ask a node's host view for another pass. remeasure asks the view for both
 * layout and drawing, and a null host makes that a no-op. MeasurePass.invalidate and a changed
 * density both end up in remeasure.
 */
package unnamed;

import android.view.View;

/**
 * A handle on a layout node for the code outside it (Compose's Remeasurement, and the node's
 * density): remeasure asks the view that hosts the node for a new layout pass (measurePass
 * does the same for a measure that became stale); updateDensity gives the node a new density.
 */
public final class LayoutNodeHandle {
    public final ComposeUiNode node;
    public final View host;
    public final MeasurePass measurePass = new MeasurePass();

    public LayoutNodeHandle(ComposeUiNode node, View host) {
        this.node = node;
        this.host = host;
    }

    /** The node's measure: invalidate asks for it to run again. */
    public final class MeasurePass {
        public void invalidate() {
            remeasure();
        }
    }

    public void updateDensity(Density density) {
        // A reference comparison, so an equal density held in a different object still replaces
        // the old one and triggers a remeasure.
        if (node.density != density) {
            node.density = density;
            remeasure();
        }
    }

    public void remeasure() {
        if (host != null) {
            // Both are standard Android View calls: requestLayout schedules measure and layout,
            // and invalidate schedules a redraw.
            host.requestLayout();
            host.invalidate();
        }
    }
}
