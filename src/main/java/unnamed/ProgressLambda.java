/*
 * Supplies a bar's fraction on each invoke. Variant 9 reads it live from a MutableState, and every
 * other variant returns the fraction fixed at construction. The first constructor always sets
 * variant 0.
 */
package unnamed;

/**
 * The progress lambda of a determinate bar, in two forms: with a fixed fraction (the WebDAV
 * sync's steps done over the total, captured with whether a restore runs: the bar shows the
 * fraction either way), or, variant 9, reading the fraction from a state (a Number in it; none
 * yet reads as 0).
 */
public final class ProgressLambda implements Action {
    public final int variant;
    public final float fraction;
    public final boolean restoring;
    public final Object state;

    public ProgressLambda(float fraction, boolean restoring) {
        this.variant = 0;
        this.fraction = fraction;
        this.restoring = restoring;
        this.state = null;
    }

    public ProgressLambda(Object state, int variant) {
        this.variant = variant;
        this.fraction = 0.0f;
        this.restoring = false;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 9: {
                Object value = ((MutableState) this.state).getValue();
                // A non-Number value, such as null before the state is filled, gives 0 instead of
                // a failed cast.
                return value instanceof Number ? ((Number) value).floatValue() : 0.0f;
            }
            default:
                return this.fraction;
        }
    }
}
