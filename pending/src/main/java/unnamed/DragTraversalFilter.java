/*
 * Traversal callback that searches for the drop target a given node sits under: it checks each
 * visited node, stores the first match in the shared holder and ends the walk there.
 */
package unnamed;

public final class DragTraversalFilter implements Function1, ValueCallback3 {
    public final DropTarget $anchor;
    public final ErrorHolder $target;
    public final NodeProviderCompat $targetNode;

    public DragTraversalFilter(ErrorHolder errorHolder, DropTarget dropTarget, NodeProviderCompat nodeProviderCompat) {
        $target = errorHolder;
        $anchor = dropTarget;
        $targetNode = nodeProviderCompat;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        DragTraversalNode node = (DragTraversalNode) obj;
        DropTarget candidate = (DropTarget) node;
        DragAndDropHost dragAndDropManager = (DragAndDropHost) ((RootOwner) LayoutUtils.findRoot($anchor)).getDragAndDropManager();
        // A node matches only if the root's drag-and-drop manager lists it as a target and it is
        // an ancestor of the target node; otherwise the walk continues.
        if (!dragAndDropManager.targets.contains(candidate) || !ComposeUtils.isAncestor(candidate, NodeUtils.getNodeFor($targetNode))) {
            return TraversalAction.ContinueTraversal;
        }
        $target.value = node;
        return TraversalAction.CancelTraversal;
    }
}
