/*
 * Wraps a scope block as a modifier element.
 */
package unnamed;

/** A modifier element that carries a scope block for the node it decorates. */
public final class ModifierScopeElement implements Modifier2 {
    public final ModifierScope block;

    public ModifierScopeElement(ModifierScope block) {
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        // Compares blocks by identity, consistent with identityHashCode below. Two elements are
        // equal only when they carry the same block object, even if the blocks' own equals would
        // match.
        return other instanceof ModifierScopeElement && ((ModifierScopeElement) other).block == block;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block);
    }
}
