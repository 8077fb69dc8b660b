/*
 * The element creates a requester node and, on update, moves an existing node over to the new
 * handle. The node keeps the handle's target list in step with its own attachment.
 */
package unnamed;

/**
 * The focusRequester modifier: ties a FocusHandle to the node that takes this element. Its node
 * (Node, a focus target) joins the handle's targets while attached and leaves them when detached,
 * so handle.requestFocus gives it the focus. Equal for the same handle.
 */
public final class FocusRequesterElement implements Modifier2 {
    public final FocusHandle handle;

    public FocusRequesterElement(FocusHandle handle) {
        this.handle = handle;
    }

    public Object create() {
        return new Node(handle);
    }

    /**
     * Called when the element changes while the node is kept; only the handle is passed on.
     */
    public void update(Node node) {
        node.setHandle(handle);
    }

    @Override
    public boolean equals(Object other) {
        // Handles are compared by identity, matching identityHashCode in hashCode, so two elements
        // are equal only when they share the same handle instance.
        return other instanceof FocusRequesterElement && ((FocusRequesterElement) other).handle == handle;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(handle);
    }

    /** The focus target of a focusRequester modifier. */
    public static final class Node extends FocusNode {
        FocusHandle handle;

        Node(FocusHandle handle) {
            this.handle = handle;
        }

        void setHandle(FocusHandle next) {
            // The same handle means there is nothing to move.
            if (next == handle) {
                return;
            }
            // Only an attached node is in a target list. A detached one just records the new
            // handle and joins its list on the next attach.
            if (attached) {
                handle.targets.remove(this);
                next.targets.add(this);
            }
            handle = next;
        }

        @Override
        public void onAttach() {
            super.onAttach();
            // The contains check keeps the node from being listed twice if attach runs while it is
            // already a target.
            if (!handle.targets.contains(this)) {
                handle.targets.add(this);
            }
        }

        @Override
        public void onDetach() {
            // The node leaves the list before the base detach clears its owner.
            handle.targets.remove(this);
            super.onDetach();
        }
    }
}
