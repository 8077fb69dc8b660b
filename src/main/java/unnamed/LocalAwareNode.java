/*
 * A modifier node holding a two-argument callback. onUpdate is a mutable field, so the owner can
 * swap the callback without replacing the node.
 */
package unnamed;

/**
 * A node that re-runs an update callback with a composition local's current value (the update
 * of an embedded Android view with the context it should use): onUpdate gets the target and the
 * value read from this node (SwitchFunction 102).
 */
public class LocalAwareNode extends ModifierNodeBase {
    public Function2 onUpdate;

    public LocalAwareNode(Function2 onUpdate) {
        this.onUpdate = onUpdate;
    }
}
