/*
 * A plain Handler subclass: posted Runnables and messages run on the thread of the looper it is
 * given.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler that a player's optional callbacks (OptionalCallbacks.setHandler) post their
 * events through: a Handler on the player's looper.
 */
public class EventHandler extends Handler {
    public EventHandler(Looper looper) {
        super(looper);
    }
}
