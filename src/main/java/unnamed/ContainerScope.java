/*
 * An abstract base for property-tree nodes that can be parents; it adds nothing to PropertyScope
 * and passes root, properties and parent straight to it.
 */
package unnamed;

/**
 * A node of the named property tree that holds children: the parent that a PropertyScope looks
 * names and properties up through.
 */
public abstract class ContainerScope extends PropertyScope {
    public ContainerScope(RootHolder root, Paint2 properties, ContainerScope parent) {
        super(root, properties, parent);
    }
}
