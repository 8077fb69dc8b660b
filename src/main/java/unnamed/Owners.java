/*
 * Lazily gives each layout tree's root one Owner, which every node of that tree shares.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Finds the Owner of a layout node: the one of its root node, made when the root is first asked
 * for. Roots are held weakly, so a discarded tree drops its owner.
 */
public final class Owners {
    private static final Map<ComposeUiNode, Owner> OWNERS = new WeakHashMap<>();

    private Owners() {
    }

    public static Owner get(ComposeUiNode node) {
        ComposeUiNode root = node;
        // Climbs parent links to the top, so a node later attached under another parent resolves
        // to its new root's owner.
        while (root.parent != null) {
            root = root.parent;
        }
        // WeakHashMap is not thread-safe, so the lookup and the insert happen under one lock and a
        // root never gets two owners.
        synchronized (OWNERS) {
            Owner owner = OWNERS.get(root);
            if (owner == null) {
                owner = new Owner();
                OWNERS.put(root, owner);
            }
            return owner;
        }
    }
}
