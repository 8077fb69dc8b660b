/*
 * Links form a doubly linked chain through next and previous; the walk uses only next.
 */
package unnamed;

/**
 * A link of a chain of nodes walked by traversal visitors (SwitchFunction 115): the node it
 * stands for and its neighbours. visitDescendants visits the links after start in order, as long
 * as the visitor answers ContinueTraversal or SkipSubtreeAndContinueTraversal.
 */
public final class TraversalLink {
    public final ModifierNodeBase node;
    public TraversalLink next;
    public TraversalLink previous;

    public TraversalLink(ModifierNodeBase node) {
        this.node = node;
    }

    /**
     * start itself is never visited, and a flat chain has no subtrees, so
     * SkipSubtreeAndContinueTraversal acts just like ContinueTraversal.
     */
    public static void visitDescendants(TraversalLink start, UnaryFunction visitor) {
        TraversalLink link = start.next;
        while (link != null) {
            // Reading next before the visitor runs keeps the walk on course even if the visitor
            // unlinks the current link.
            TraversalLink following = link.next;
            Object action = visitor.invoke(link);
            // Any other answer, CancelTraversal or null alike, ends the walk at once.
            if (action != TraversalAction.ContinueTraversal && action != TraversalAction.SkipSubtreeAndContinueTraversal) {
                return;
            }
            link = following;
        }
    }
}
