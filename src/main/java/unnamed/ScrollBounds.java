/*
 * Pairs two float states and keeps no rule tying lower to upper, so range checks are left to their
 * users.
 */
package unnamed;

/** A scroll range as two float states: lower is the current offset, upper the largest one. */
public final class ScrollBounds {
    public final FloatMutableState lower;
    public final FloatMutableState upper;

    public ScrollBounds(FloatMutableState lower, FloatMutableState upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
