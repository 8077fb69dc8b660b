/*
 * Walks up from a node's layout node and returns the first value provided for the local, else the
 * local's default.
 */
package unnamed;

/**
 * Reads a composition local as a modifier node sees it (Compose's currentValueOf): the value
 * provided in the locals of the node's layout node (set on the node while it is attached,
 * ModifierNodeBase.layoutNode) or the nearest parent that provides it, else the local's default,
 * computed with the composer of the host at the top of the tree (hostComposer) for a local whose
 * default comes from the host (LocalContext, LocalView).
 */
public final class CompositionLocalReader {
    private CompositionLocalReader() {
    }

    public static Object currentValueOf(Object node, CompositionLocal local) {
        // Any other kind of node starts the walk at null, so the default is then computed with a
        // null composer.
        ComposeUiNode layoutNode = node instanceof ComposeUiNode ? (ComposeUiNode) node
                : node instanceof ModifierNodeBase ? ((ModifierNodeBase) node).layoutNode : null;
        Composer hostComposer = null;
        for (ComposeUiNode n = layoutNode; n != null; n = n.parent) {
            // containsKey, not a null check, decides the match, so a local provided as null stops
            // the walk and returns null.
            if (n.locals != null && n.locals.containsKey(local)) {
                return n.locals.get(local);
            }
            // Overwritten at each node that has one, so after a full walk it holds the topmost
            // node's composer.
            if (n.hostComposer != null) {
                hostComposer = n.hostComposer;
            }
        }
        return local.defaultValue(hostComposer);
    }
}
