/*
 * Wraps an Android Handler and keeps one pool of PendingMessage holders shared by all instances:
 * newMessage takes a holder and recycle returns one.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * The player's internal handler; messages go out through pooled PendingMessage holders.
 */
public final class PlayerHandler {
    private static final ArrayList<PendingMessage> POOL = new ArrayList<>(50);
    public final Handler systemHandler;

    public PlayerHandler(Handler systemHandler) {
        this.systemHandler = systemHandler;
    }

    public static PendingMessage newMessage() {
        synchronized (POOL) {
            // Taking from the end shifts no elements; an empty pool makes a new holder.
            return POOL.isEmpty() ? new PendingMessage() : POOL.remove(POOL.size() - 1);
        }
    }

    static void recycle(PendingMessage pending) {
        synchronized (POOL) {
            // Holders beyond 50 are dropped; both methods lock POOL, so any thread may call them.
            if (POOL.size() < 50) {
                POOL.add(pending);
            }
        }
    }
}
