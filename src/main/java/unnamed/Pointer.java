/*
 * Exposes pointer input as static calls: both methods hand the modifier, key and handler to
 * DispatcherHolder.pointerInput after wrapping the modifier with Modifier.of.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The pointer-input modifier under these callers' name (DispatcherHolder.pointerInput is
 * the entry point): the handler block runs in the node's pointer scope and restarts when key
 * changes. withPointerHandler is the same call.
 */
public final class Pointer {
    private Pointer() {
    }

    public static Modifier2 pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return DispatcherHolder.pointerInput(Modifier.of(modifier), key, handler);
    }

    public static Modifier2 withPointerHandler(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return pointerInput(modifier, key, handler);
    }
}
