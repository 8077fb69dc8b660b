/*
 * Modifier element that carries an EffectCallback into an ObservedEffect node. create builds a
 * node around the callback, and update swaps the callback on an existing node. Equality compares
 * the callback by reference.
 */
package unnamed;

final class ContentCallbackElement extends ModifierNodeElement {
    public final EffectCallback callback;

    public ContentCallbackElement(EffectCallback effectCallback) {
        this.callback = effectCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ContentCallbackElement) && this.callback == ((ContentCallbackElement) obj).callback;
        }
        return true;
    }

    @Override
    public final KeyHostView create() {
        return new ObservedEffect(this.callback);
    }

    @Override
    public final void update(KeyHostView node) {
        ObservedEffect effect;
        effect = (ObservedEffect) node;
        EffectCallback callback = this.callback;
        effect.callback = callback;
        // A detached node only stores the new callback. An attached node also runs it at once with
        // its invoker.
        if (effect.isAttached) {
            callback.invoke(effect.invoker);
        }
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
