/*
 * Implements a semantics block that sets nothing. invoke ignores its scope and returns Unit for
 * every kind, so any merging comes from the element holding the block.
 */
package unnamed;

/**
 * Semantics blocks that capture nothing, chosen by kind (13 and 26: a settings switch's
 * `semantics(mergeDescendants = true) {}`, which merges the switch into one node and adds no
 * property of its own). PropertySetter was another name for it (ConditionalContent now builds
 * this class).
 */
public final class PropertyBlock implements ValueCallback3 {
    public final int kind;

    public PropertyBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            default:
                // The merge is the element's own flag; the block adds no property.
                return Unit.INSTANCE;
        }
    }
}
