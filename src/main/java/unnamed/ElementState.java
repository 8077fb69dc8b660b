/*
 * Registers with the element's owner after the base attach and unregisters before the base detach,
 * so the owner holds the node only between those calls. With no element set, attach and detach
 * register nothing.
 */
package unnamed;

/**
 * The node of an ElementWrapper (Compose's BringIntoViewRequesterNode): it sits on the
 * requester in element's owner while attached, so that element's process brings this node's
 * layout node into view. ElementWrapper moves it from one requester to another.
 */
public final class ElementState extends ModifierNodeBase {
    public DensityScope2 element;

    @Override
    public void onAttach() {
        super.onAttach();
        if (this.element != null) {
            this.element.owner.attach(this);
        }
    }

    @Override
    public void onDetach() {
        if (this.element != null) {
            this.element.owner.detach(this);
        }
        super.onDetach();
    }
}
