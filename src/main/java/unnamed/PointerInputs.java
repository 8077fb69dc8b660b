/*
 * Passes the two keys to the list-keyed Pointer.pointerInput as a fixed two-element list in key1,
 * key2 order, so changing either key restarts the block.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** pointerInput with two keys: the block restarts when either key changes (Pointer.pointerInput keyed by both). */
public final class PointerInputs {
    private PointerInputs() {
    }

    public static Modifier2 pointerInput(Modifier modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return Pointer.pointerInput(modifier, java.util.Arrays.asList(key1, key2), handler);
    }
}
