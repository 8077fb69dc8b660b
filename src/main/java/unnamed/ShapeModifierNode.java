/*
 * Mutable node state: a shape, a fill fraction defaulting to 1, and an optional int state that
 * filledSize scales; invalidateDraw forwards to DrawInvalidator.
 */
package unnamed;

/**
 * The node that ShapeModifierElement and ShapeModifierElement2 create and update in place: the
 * shape its content is clipped to, and the fraction of the parent size (an int state) it fills.
 * invalidateDraw asks for the node to be drawn again after its shape changed.
 */
public final class ShapeModifierNode extends KeyHostView {
    public ShapeSpec shape;
    public float fraction = 1.0f;
    public MutableIntState state;

    /** The size this node fills: fraction of the parent size in state (0 without a state). */
    public int filledSize() {
        // Math.round of the int times the float: 100 with fraction 0.5 gives 50, and 5 with
        // fraction 0.5 gives 3 because halves round up.
        return state == null ? 0 : Math.round(state.getIntValue() * fraction);
    }

    public void invalidateDraw() {
        DrawInvalidator.invalidateDraw(this);
    }
}
