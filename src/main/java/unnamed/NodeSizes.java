/*
 * Reads a modifier node's layout node size and packs it into one long.
 */
package unnamed;

/**
 * A modifier node's size as a packed Size (width and height float bits, width high): the size of
 * the layout node it (or the node that owns it as a delegate) sits on; 0 while it sits on none.
 */
public final class NodeSizes {
    private NodeSizes() {
    }

    public static long sizeOf(KeyHostView node) {
        KeyHostView owner = node instanceof ModifierNodeBase ? node : node.node;
        // A node whose owner is not a ModifierNodeBase, or whose owner is not yet on a layout
        // node, gives 0L, which unpacks as width 0 and height 0.
        if (!(owner instanceof ModifierNodeBase) || ((ModifierNodeBase) owner).layoutNode == null) {
            return 0L;
        }
        ComposeUiNode layoutNode = ((ModifierNodeBase) owner).layoutNode;
        // Width bits go high and height bits low, and the mask keeps a negative height's sign bits
        // out of the width half: width 2.0 and height 1.0 give 0x400000003F800000.
        return (long) Float.floatToRawIntBits(layoutNode.getWidth()) << 32 | Float.floatToRawIntBits(layoutNode.getHeight()) & 0xffffffffL;
    }
}
