/*
 * Holds a dispatcher in resource, and releaseResource unregisters this node from whichever
 * dispatcher is passed in, which need not be that field.
 */
package unnamed;

/**
 * The node of StaticModifierElement: it may hold a callback dispatcher it is registered with;
 * releaseResource unregisters it from that dispatcher.
 */
public final class ResourceNode extends ModifierNode {
    public VCallbackDispatcher resource;

    public void releaseResource(VCallbackDispatcher dispatcher) {
        dispatcher.unregister(this);
    }
}
