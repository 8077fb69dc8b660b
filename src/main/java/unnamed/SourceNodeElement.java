/*
 * Modifier element wrapping a Shape delegate. Elements with equal delegates are equal, so the
 * existing ModifierWrapper is kept. update swaps in a new delegate and invalidates the wrapper
 * only when the delegate differs.
 */
package unnamed;

final class SourceNodeElement extends ModifierNodeElement {
    public final Shape delegate;

    public SourceNodeElement(Shape shape) {
        this.delegate = shape;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceNodeElement)) {
            return false;
        }
        return EqualityUtils.equal(((SourceNodeElement) obj).delegate, this.delegate);
    }

    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // unnamed.NodeElement
    public final KeyHostView create() {
        return new ModifierWrapper(this.delegate);
    }

    @Override // unnamed.NodeElement
    public final void update(KeyHostView keyHostView) {
        ModifierWrapper modifierWrapper = (ModifierWrapper) keyHostView;
        Shape source = modifierWrapper.modifier;
        Shape shape = this.delegate;
        // An equal delegate leaves the wrapper as it is, so no invalidation happens for an
        // unchanged shape.
        if (!EqualityUtils.equal(shape, source)) {
            modifierWrapper.modifier = shape;
            modifierWrapper.invalidate();
        }
    }
}
