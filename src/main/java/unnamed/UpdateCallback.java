/*
 * Keeps only the key code, in the high 32 bits; for example, code 66 gives 66 shifted left by 32,
 * with the low half zero.
 */
package unnamed;

import android.view.KeyEvent;

/** Key helpers of the key-event handlers: keyOf packs an event's key code as a Compose Key (code << 32). */
public final class UpdateCallback {
    private UpdateCallback() {
    }

    public static long keyOf(KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }
}
