/*
 * Pairs a state with a reverse flag. toPagerDelta negates drag deltas while reverse is set, so 12
 * becomes -12, and with reverse false the delta passes through unchanged.
 */
package unnamed;

/**
 * The scroll state that a pager's draggable modifier takes (ComparisonUtil, remembered per pager
 * state; what SwitchStateApi names): the pager state and whether its deltas are reversed.
 * Inferred from the call site.
 */
public final class SwitchStateHolder implements SwitchStateApi {
    public final ColorScheme2 state;
    public final boolean reverse;

    public SwitchStateHolder(ColorScheme2 state, boolean reverse) {
        this.state = state;
        this.reverse = reverse;
    }

    /** A drag delta in the pager's own direction. */
    public float toPagerDelta(float delta) {
        return this.reverse ? -delta : delta;
    }
}
