/*
 * Delegates form a singly linked list through each node's next field, starting at children.
 * addDelegate appends at the tail, and onAttach and onDetach walk the same list from the head.
 */
package unnamed;

/**
 * A modifier node that delegates to other nodes (Compose's DelegatingNode): addDelegate links a
 * node into the delegates (children, then each one's next) and makes this node its owner; the
 * delegates are attached and detached with it.
 */
public abstract class DelegatingModifierNode extends ModifierNode {

    public final <T extends KeyHostView> T addDelegate(T delegate) {
        // The owner is set before linking, so the delegate already knows this node when
        // markAsAttached runs below.
        delegate.node = this;
        if (this.children == null) {
            this.children = delegate;
        } else {
            KeyHostView last = this.children;
            // Walking to the tail keeps delegates in the order they were added; each add takes
            // time proportional to the delegates already present.
            while (last.next != null) {
                last = last.next;
            }
            last.next = delegate;
        }
        // A delegate added after attach would miss onAttach's loop, so it is attached here at
        // once.
        if (this.isAttached) {
            delegate.markAsAttached();
        }
        return delegate;
    }

    @Override
    public void onAttach() {
        for (KeyHostView node = this.children; node != null; node = node.next) {
            node.markAsAttached();
        }
    }

    @Override
    public void onDetach() {
        for (KeyHostView node = this.children; node != null; node = node.next) {
            node.markAsDetached();
        }
    }
}
