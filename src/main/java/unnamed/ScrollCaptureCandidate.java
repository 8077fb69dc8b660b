/*
 * Immutable holder pairing a semantics node with an int depth, its viewport bounds and its layout
 * coordinates; toString prints the bounds under the label viewportBoundsInWindow.
 */
package unnamed;

public final class ScrollCaptureCandidate {
   public final SemanticsNode node;
   public final int depth;
   public final IntBounds viewportBounds;
   public final LayoutCoordinator coordinates;

   public ScrollCaptureCandidate(
      SemanticsNode node, int depth, IntBounds viewportBounds, LayoutCoordinator coordinates
   ) {
      super();
      this.node = node;
      this.depth = depth;
      this.viewportBounds = viewportBounds;
      this.coordinates = coordinates;
   }

   @Override
   public final String toString() {
      return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ")";
   }
}
