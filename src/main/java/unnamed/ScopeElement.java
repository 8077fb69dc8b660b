/*
 * A modifier element whose only state is its block.
 */
package unnamed;

/** A modifier element that carries a block run in the scope of the node it decorates (ComparisonUtil.applyScope). */
public final class ScopeElement implements Modifier2 {
    public final ValueAction block;

    public ScopeElement(ValueAction block) {
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        // Compares blocks by identity, matched by the identity hash below, so distinct but equal
        // blocks differ.
        return other instanceof ScopeElement && ((ScopeElement) other).block == block;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block);
    }
}
