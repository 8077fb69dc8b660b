/*
 * Pairs a scroll state with the direction flag; both are final and fixed once the node is built.
 */
package unnamed;

/**
 * The layout node of a scrolling container: owner is its scroll state, reverse whether the
 * scroll runs from the far end. ResultLambda 1 places its child at the scroll offset.
 */
public class ScrollingLayoutNode {
    public final ScrollPosition owner;
    public final boolean reverse;

    public ScrollingLayoutNode(ScrollPosition owner, boolean reverse) {
        this.owner = owner;
        this.reverse = reverse;
    }
}
