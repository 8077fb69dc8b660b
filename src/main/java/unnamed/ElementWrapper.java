/*
 * Element that creates and updates an ElementState node linked to a DensityScope2, with equality
 * and hash based on that element alone. getState builds a fresh state pointing at the element;
 * setState moves an existing state from its old element's owner to this one's.
 */
package unnamed;

final class ElementWrapper extends StateHolder4 {
    public final DensityScope2 element;

    public ElementWrapper(DensityScope2 densityScope2) {
        this.element = densityScope2;
    }

    @Override
    public final KeyHostView getState() {
        ElementState elementState = new ElementState();
        elementState.element = this.element;
        return elementState;
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final void setState(AbstractModifierNode eu) {
        ElementState elementState = (ElementState) eu;
        DensityScope2 densityScope2 = elementState.element;
        // Detaching from the old owner comes first, so the state is never attached to both; a null
        // element on either side skips that half.
        if (densityScope2 != null) {
            densityScope2.owner.detach(elementState);
        }
        DensityScope2 densityScope22 = this.element;
        if (densityScope22 != null) {
            densityScope22.owner.attach(elementState);
        }
        // The field is replaced only after the owners were updated, so it names the owner the
        // state is now attached to.
        elementState.element = densityScope22;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ElementWrapper) && EqualityUtils.areEqual(this.element, ((ElementWrapper) obj).element);
        }
        return true;
    }
}
