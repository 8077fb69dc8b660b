/*
 * Holds only the kind and the target. Code that reads it must cast target to the type its kind
 * names, or the cast fails.
 */
package unnamed;

/**
 * Where a draggable's deltas go (DispatchingLambda2 kind 9): kind 0 drives an anchored drag state
 * (target, an AnchoredDragState, through its drag scope), any other kind a slider (target, a
 * SliderState). Rule 2: DispatchingLambda2 named it DragHandler, which most files use for the
 * scrollable-state interface.
 */
public final class DragDeltaTarget {
    public final int kind;
    public final Object target;

    public DragDeltaTarget(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
