/*
 * Supplies a chain of default keys: the traverse key is the provided key, which is the rulers
 * name, which is the node's class.
 */
package unnamed;

/**
 * A modifier node that traversals of the node tree find by key (TreeNode): the key is the name
 * of what the node provides, e.g. "androidx.compose.foundation.layout.ConsumedInsetsProvider"
 * for an insets-consuming node (getProvidedKey) or the window insets rulers for the root focus
 * node (getRulersName). A node overrides the one it names; the others return it.
 */
public interface RotaryInputModifier extends TreeNode {
    @Override
    default Object getTraverseKey() {
        return getProvidedKey();
    }

    default Object getProvidedKey() {
        return getRulersName();
    }

    default Object getRulersName() {
        // With nothing overridden, every instance of one class shares that class as its key.
        return getClass();
    }
}
