/*
 * invoke reads the reference afresh on each call and returns the Color3's packed long; a value
 * that is not a Color3 throws ClassCastException.
 */
package unnamed;

/**
 * A colour read at draw time: invoke reads the referenced state (an animated colour) each time,
 * so the drawing follows the animation without recomposing.
 */
public final class ReferenceColorProducer {
    public final StateValueReference reference;

    public ReferenceColorProducer(StateValueReference reference) {
        this.reference = reference;
    }

    public long invoke() {
        return ((Color3) this.reference.get()).value;
    }
}
