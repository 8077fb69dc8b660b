/*
 * Binds a stored callback to a node: getState builds a new ActionSheetBinder holding the callback,
 * and setState writes the same callback into an existing binder. Equality and hashCode both depend
 * only on that callback.
 */
package unnamed;

final class ContentNodeElement2 extends StateHolder4 {
    public final ValueCallback3 callback;

    public ContentNodeElement2(ValueCallback3 contentLambda) {
        this.callback = contentLambda;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentNodeElement2)) {
            return false;
        }
        // The callbacks are compared by reference, so two elements built from equal but distinct
        // callbacks are unequal.
        return this.callback == ((ContentNodeElement2) obj).callback;
    }

    @Override
    public final KeyHostView getState() {
        ActionSheetBinder actionSheetBinder = new ActionSheetBinder();
        actionSheetBinder.block = this.callback;
        return actionSheetBinder;
    }

    @Override
    public final void setState(AbstractModifierNode keyHostView) {
        ((ActionSheetBinder) keyHostView).block = this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
