/*
 * Gives a modifier element with no parameters. create makes a ResourceNode with no resource, and
 * update releases any resource the node holds and then clears it.
 */
package unnamed;

final class StaticModifierElement extends ModifierNodeElement {
    public StaticModifierElement() {
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal, which matches the constant hash code of 0.
        return this == obj || (obj instanceof StaticModifierElement);
    }

    @Override
    public final KeyHostView create() {
        ResourceNode s = new ResourceNode();
        s.resource = null;
        return s;
    }

    @Override
    public final void update(KeyHostView node) {
        ResourceNode s = (ResourceNode) node;
        VCallbackDispatcher resource = s.resource;
        // The node's resource is released only when it has one, and then the field is set to null.
        if (resource != null) {
            s.releaseResource(resource);
        }
        s.resource = null;
        s.resource = null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
