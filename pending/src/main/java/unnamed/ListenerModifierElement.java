/*
 * A modifier element that creates a CallbackNode holding the listener and, on update, swaps the
 * node's callback and calls onCallbackChanged; equality and hash depend only on the listener.
 */
package unnamed;

final class ListenerModifierElement extends Modifier2 {
    public final Function1 listener;

    public ListenerModifierElement(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ListenerModifierElement)) {
            return false;
        } else {
            // Identity comparison: two elements wrapping equal but distinct function objects count
            // as different.
            return this.listener == ((ListenerModifierElement) other).listener;
        }
    }

    @Override
    public final ModifierNode create() {
        return new CallbackNode(new NodeState(), this.listener);
    }

    @Override
    public final void update(ModifierNode node) {
        CallbackNode callbackNode = (CallbackNode) node;
        callbackNode.callback = this.listener;
        callbackNode.onCallbackChanged();
    }

    @Override
    public final int hashCode() {
        return this.listener.hashCode();
    }
}
