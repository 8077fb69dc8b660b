/*
 * Single-method interface mapping a Looper and a Handler.Callback to a PlayerHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The player's clock; a creates a handler on the looper, calling back with the given callback.
 */
public interface PlayerClock {
    PlayerHandler a(Looper looper, Handler.Callback callback);
}
