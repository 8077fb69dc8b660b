/*
 * Wraps each initial end in its own FloatStateHolder; nothing here keeps lower at or below upper.
 */
package unnamed;

/** The two observable ends of a range being edited: lower and upper. */
public final class RangeState {
    public final FloatStateHolder lower;
    public final FloatStateHolder upper;

    public RangeState(float lower, float upper) {
        this.lower = new FloatStateHolder(lower);
        this.upper = new FloatStateHolder(upper);
    }
}
