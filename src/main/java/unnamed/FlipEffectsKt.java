/*
 * Turns a vararg key array into a list and passes it, together with the wrapped modifier and the
 * block, to PointerGestureHandler.pointerInput.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Arrays;

/**
 * The pointer-input modifier with several keys (Compose's pointerInput(vararg keys, block)), as the
 * paged reader's tap, playback and drag handlers use it: the block runs in the node's pointer scope
 * and restarts when any key changes (the keys compare element by element).
 */
public final class FlipEffectsKt {
    private FlipEffectsKt() {
    }

    public static Modifier3 pointerInput(Modifier3 modifier, Object[] keys, PointerInputEventHandler block) {
        // keys is cloned before wrapping, so later writes to the caller's array cannot change the
        // stored key list.
        return PointerGestureHandler.pointerInput(Modifier.of(modifier), Arrays.asList(keys.clone()), block);
    }
}
