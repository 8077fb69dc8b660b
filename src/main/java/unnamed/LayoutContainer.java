/*
 * An Operation node that keeps child leaves and nested containers in two lists under a numeric id.
 * Lookups scan one list in insertion order and return the first child whose type matches, or null;
 * toString prints the type name followed by both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class LayoutContainer extends Operation {
    public final ArrayList leaves;
    public final ArrayList containers;
    public final long id;

    public LayoutContainer(long id, int containerType) {
        super(containerType, 2);
        this.id = id;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Linear scan; when several containers share a type, the earliest added one wins.
     */
    public final LayoutContainer findContainer(int type) {
        ArrayList containers = this.containers;
        int size = containers.size();
        for (int i = 0; i < size; i++) {
            LayoutContainer container = (LayoutContainer) containers.get(i);
            if (container.type == type) {
                return container;
            }
        }
        return null;
    }

    /**
     * Same scan over leaves, each cast to IndexedStateHolder; an element of another class in the
     * list throws ClassCastException.
     */
    public final IndexedStateHolder findLeaf(int type) {
        ArrayList leaves = this.leaves;
        int size = leaves.size();
        for (int i = 0; i < size; i++) {
            IndexedStateHolder leaf = (IndexedStateHolder) leaves.get(i);
            if (leaf.type == type) {
                return leaf;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return Operation.typeName(this.type) +
                " leaves: " + Arrays.toString(leaves.toArray()) +
                " containers: " + Arrays.toString(containers.toArray());
    }
}
