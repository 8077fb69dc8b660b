/*
 * Passes the keys array to PointerInputNode when one is given, and key1 and key2 are then dropped;
 * only when keys is null are the two single keys wrapped into a new array. refresh only calls
 * resetPointerInput and keeps the handler and keys.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * A suspending pointer-input node made by hand (NodeKey, Compose's SuspendingPointerInputModifierNode
 * built from keys and a handler): a PointerInputNode keyed on the first key (the others are
 * folded into it) running the handler; refresh drops the running handling, so the next touch
 * starts it again (updateNode calls it when the node's state changes). Inferred from the call
 * site.
 */
public final class InputDispatcher extends PointerInputNode {
    public InputDispatcher(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler) {
        super(keys != null ? keys : new Object[]{key1, key2}, handler);
    }

    /** Restarts the pointer handling with the next touch. */
    public void refresh() {
        resetPointerInput();
    }
}
