/*
 * Wraps a NodeApplier and counts down and up calls to know how deep it is. It shifts indices only
 * while at the starting node, and every other call is forwarded as is.
 */
package unnamed;

/**
 * An applier that shifts the child indices of its target's current node by limit (Compose's
 * OffsetApplier): while no node below has been entered, inserts, removes and moves land limit
 * places further on; deeper calls pass through unchanged.
 */
public final class ScaleLimiter implements NodeApplier {
    public NodeApplier target;
    public int limit;
    /**
     * Zero means edits target the starting node.
     */
    private int nesting;

    @Override
    public Object getRoot() {
        return this.target.getRoot();
    }

    @Override
    public void down(Object node) {
        this.nesting++;
        this.target.down(node);
    }

    @Override
    public void up() {
        // An unmatched up throws before the target is touched, so nesting never drops below zero.
        if (this.nesting <= 0) {
            throw new IllegalStateException("OffsetApplier up called with no corresponding down");
        }
        this.nesting--;
        this.target.up();
    }

    private int offset() {
        // Example: limit 3 at nesting 0 turns insertTopDown(2, n) into index 5; after one down it
        // stays 2.
        return this.nesting == 0 ? this.limit : 0;
    }

    @Override
    public void insertTopDown(int index, Object node) {
        this.target.insertTopDown(index + offset(), node);
    }

    @Override
    public void insertBottomUp(int index, Object node) {
        this.target.insertBottomUp(index + offset(), node);
    }

    @Override
    public void remove(int index, int count) {
        this.target.remove(index + offset(), count);
    }

    @Override
    public void move(int from, int to, int count) {
        int offset = offset();
        // Both ends shift alike, and counts are never shifted.
        this.target.move(from + offset, to + offset, count);
    }

    @Override
    public void reuse() {
        this.target.reuse();
    }

    @Override
    public void apply(NodeUpdater block, Object value) {
        this.target.apply(block, value);
    }
}
