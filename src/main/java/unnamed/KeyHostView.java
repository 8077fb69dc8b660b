/*
 * Base of every modifier node: it stores the chain links and kind bits that the layout code reads,
 * and guards the lifecycle so that onAttach and onDetach run only on a real change of attachment.
 * The link and mask fields are plain public fields with no checks; setChild and the two kind-set
 * setters keep the duplicate names of one value in step, so writers should go through them rather
 * than assign a single name.
 */
package unnamed;

/**
 * A modifier node (Compose's Modifier.Node): the piece of a layout node that a ModifierNodeElement
 * creates and updates. AbstractModifierNode is another name for it (it extends it); the node kinds (layout, draw, key
 * events, semantics...) extend this class and override the lifecycle calls.
 *
 * Chain: parent is the node before this one in its layout node's chain (towards the head) and
 * child/next/sibling the one after it; head is the chain's first node; node is the node that owns
 * this one (itself unless it is a delegate). The kind bits (a layout node, a draw node, ...) are in
 * kindMask, which selfMask, kinds and kindFlags repeat, and the union of the kinds of the nodes
 * after it in aggregateChildMask (aggregateMask, childKinds); setKindSet and setAggregateKindSet
 * write every name.
 */
public abstract class KeyHostView extends AbstractModifierNode {
    /**
     * Starts as the node itself; a delegate's owner has to be assigned over it.
     */
    public KeyHostView node = this;
    public KeyHostView parent;
    public KeyHostView child;
    public KeyHostView next;
    public KeyHostView sibling;
    public KeyHostView head;
    public boolean isAttached;
    public int kindMask;
    public int selfMask;
    public int kinds;
    public int kindFlags;
    public int aggregateMask;
    public int aggregateChildMask;
    public int childKinds;

    public final void setKindSet(int kindSet) {
        kindMask = selfMask = kinds = kindFlags = kindSet;
    }

    public final void setAggregateKindSet(int kindSet) {
        aggregateMask = aggregateChildMask = childKinds = kindSet;
    }

    /** Links the node after this one in the chain under each of its names. */
    public final void setChild(KeyHostView next) {
        this.child = this.next = this.sibling = next;
        // Setting a child links it back to this node; passing null clears only the forward names.
        if (next != null) {
            next.parent = this;
        }
    }

    /** Called when the node enters a live layout node. */
    public void onAttach() {
    }

    /** Called when the node leaves its layout node. */
    public void onDetach() {
    }

    /** Called when the layout node is reused for other content. */
    public void onReset() {
    }

    /** Whether a change of what the node read invalidates it by itself. */
    public boolean shouldAutoInvalidate() {
        return true;
    }

    public final void markAsAttached() {
        // The guard makes repeat calls harmless: onAttach runs once per change from detached to
        // attached.
        if (!isAttached) {
            isAttached = true;
            onAttach();
        }
    }

    public final void markAsDetached() {
        if (isAttached) {
            // onDetach runs while isAttached is still true, so the node still reads as attached
            // during its own teardown.
            onDetach();
            isAttached = false;
        }
    }
}
