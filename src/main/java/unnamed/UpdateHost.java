/*
 * An immutable holder of one Handler, set in the constructor; it posts nothing itself.
 */
package unnamed;

import android.os.Handler;

/**
 * The owner of the handler that update work is posted to (PendingUpdateListener.scheduleUpdate).
 */
public class UpdateHost {
    public final Handler handler;

    public UpdateHost(Handler handler) {
        this.handler = handler;
    }
}
