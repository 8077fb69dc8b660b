/*
 * Exposes, under one more holder, the very object NodeHelpers.companion refers to. The private
 * constructor leaves the class with no instances.
 */
package unnamed;

/**
 * The layout node companion under the name the item action menus use: companion is the same
 * object as NodeHelpers.companion, touched before a node is emitted.
 */
public final class Collections3 {
    public static final NodeHelpers companion = NodeHelpers.companion;

    private Collections3() {
    }
}
