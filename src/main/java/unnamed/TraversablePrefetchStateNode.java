/*
 * Modifier node carrying a mutable PrefetchState, which tree traversals find by its fixed traverse
 * key.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends ModifierNode implements TreeNode {
    public PrefetchState prefetchState;

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
