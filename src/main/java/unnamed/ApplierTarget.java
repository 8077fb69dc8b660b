/*
 * Base for replay targets. down and up move current through the tree using a private stack of
 * parents, so every down must be matched by an up. clear resets to root and lets the subclass
 * empty the tree.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The target that recorded node changes are replayed on (an applier): it walks the node tree with
 * down/up from root, keeping current, and a subclass inserts, removes and moves the children of
 * current. apply runs a node setter on current.
 */
public abstract class ApplierTarget {
    public final Object root;
    public Object current;
    private final ArrayList<Object> stack = new ArrayList<>();

    protected ApplierTarget(Object root) {
        this.root = root;
        this.current = root;
    }

    public void down(Object node) {
        stack.add(current);
        current = node;
    }

    public void up() {
        // Pops the parent saved by the last down; an up without a matching down finds the stack
        // empty and throws IndexOutOfBoundsException.
        current = stack.remove(stack.size() - 1);
    }

    /** Back to the root with all children removed. */
    public final void clear() {
        // The stack is emptied and current reset before onClear runs, so the subclass already sees
        // current back at root.
        stack.clear();
        current = root;
        onClear();
    }

    /** Runs a node setter (a lambda of node and value) on the current node. */
    public void apply(Object block, Object value) {
        Composer.invokeLambda(block, current, value);
    }

    protected abstract void onClear();

    public abstract void insertTopDown(int index, Object node);

    public abstract void remove(int index, int count);

    public abstract void move(int from, int to, int count);

    /** The current node is being reused for new content. */
    public abstract void reuse();

    /** The replay of one batch of changes has finished. */
    public abstract void onEndChanges();
}
