package unnamed;

/** Node tree walk helpers: pop takes the top of a walk's stack (null when it is empty). */
public final class NodeTraversal {
    private NodeTraversal() {
    }

    /**
     * Removing at size - 1 shifts nothing, so each pop takes constant time; an empty stack gives
     * null instead of throwing.
     */
    public static KeyHostView pop(NodeStack stack) {
        return stack.size == 0 ? null : (KeyHostView) stack.removeAt(stack.size - 1);
    }
}
