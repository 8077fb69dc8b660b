/*
 * Pairs two FloatHolders for a scroll: start is the offset a consumer moves and end is its upper
 * limit. The constructor stores both holders as given.
 */
package unnamed;

/**
 * A scroll offset and its limit, both mutable: start is the current offset and end the largest
 * offset allowed, so start stays within [0, end] (ActionLambda4 kind 3 consumes scroll deltas
 * against it). Rule 2: ActionLambda4 named this FloatRange, which the other files use as an
 * immutable closed float range (start..endInclusive); this is the mutable-offset meaning.
 */
public final class ScrollRange {
    public final FloatHolder start;
    public final FloatHolder end;

    public ScrollRange(FloatHolder start, FloatHolder end) {
        this.start = start;
        this.end = end;
    }
}
