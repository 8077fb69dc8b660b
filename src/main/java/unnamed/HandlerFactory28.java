/*
 * Wraps Handler.createAsync, available from API level 28, whose messages are not held back by
 * synchronization barriers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** API 28 entry point for an asynchronous Handler. */
public final class HandlerFactory28 {
    private HandlerFactory28() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
