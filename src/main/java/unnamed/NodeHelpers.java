/*
 * Thin static forwarders for composables that emit layout nodes; each passes its arguments
 * straight on and adds no state, except spacedLabel, which emits a spacer node as a side effect
 * before returning.
 */
package unnamed;

/**
 * Layout node helpers under the name these composables use (Compose's ComposeUiNode companion):
 * companion is the object the compiled code touches before emitting a node; setCompositeKey gives
 * the current node the composer's key hash (through the setter, when inserting or when the hash
 * changed: NodeUpdates.set); container is a box around content (LayoutPrimitives.box);
 * layoutNodeOf is the layout node a modifier node sits on (LayoutNodes.requireLayoutNode).
 */
public final class NodeHelpers {
    /**
     * The single instance; the private constructor prevents any other.
     */
    public static final NodeHelpers companion = new NodeHelpers();

    private NodeHelpers() {
    }

    /**
     * A label set off from what is above it: emits a spacer of the given height (dp) at modifier,
     * then gives the label text for the Text that follows.
     */
    public static String spacedLabel(Modifier modifier, float height, ComposerBase composer, String label) {
        // The spacer is emitted before the method returns, so it lands in the composition ahead of
        // the Text the caller then emits with the label.
        Spacers.spacer(composer, SizeModifiers.height(modifier, height));
        return label;
    }

    public static void setCompositeKey(int hash, ComposerBase composer, Object setter, ComposerBase same) {
        // The hash is boxed because the setter path carries its values as Object.
        NodeUpdates.set(setter, composer, Integer.valueOf(hash));
    }

    public static void container(Modifier modifier, Object contentAlignment, Object content, ComposerBase composer, int changed,
            int defaults) {
        // Every argument passes through unchanged, including the changed and defaults bit masks.
        LayoutPrimitives.box(modifier, contentAlignment, content, composer, changed, defaults);
    }

    public static Gravity layoutNodeOf(ModifierNodeBase node) {
        return LayoutNodes.requireLayoutNode(node);
    }
}
