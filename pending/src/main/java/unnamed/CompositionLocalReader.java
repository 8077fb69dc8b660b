package unnamed;

/**
 * Reads a composition local as a modifier node sees it (Compose's currentValueOf): the value
 * provided in the locals of the node's layout node or the nearest parent that provides it, else
 * the local's default.
 */
public final class CompositionLocalReader {
    private CompositionLocalReader() {
    }

    public static Object currentValueOf(Object node, CompositionLocal local) {
        ComposeUiNode layoutNode = node instanceof ComposeUiNode ? (ComposeUiNode) node
                : node instanceof ModifierNodeBase ? ((ModifierNodeBase) node).layoutNode : null;
        for (ComposeUiNode n = layoutNode; n != null; n = n.parent) {
            if (n.locals != null && n.locals.containsKey(local)) {
                return n.locals.get(local);
            }
        }
        return local.defaultValue(null);
    }
}
