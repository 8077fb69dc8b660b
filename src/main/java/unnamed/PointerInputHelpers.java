/*
 * Adapts a keys array to Pointer.pointerInput, which takes its keys as a list.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Arrays;

/**
 * Pointer input: c adds a pointer-input handler that restarts whenever any
 * of the keys changes (Pointer.pointerInput, keyed by the list of the keys).
 */
public final class PointerInputHelpers {
    private PointerInputHelpers() {
    }

    public static Modifier2 pointerInput(Modifier modifier, Object[] keys, PointerInputEventHandler handler) {
        // Arrays.asList wraps the array without copying, so the list sees later writes to keys; a
        // null keys array throws.
        return Pointer.pointerInput(modifier, Arrays.asList(keys), handler);
    }
}
