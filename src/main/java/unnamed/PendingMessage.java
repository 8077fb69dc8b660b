/*
 * Lets a held message be sent once and the holder be reused afterwards.
 */
package unnamed;

import android.os.Message;

/**
 * A pooled holder of one handler message; send delivers it and returns the holder to the pool.
 */
public final class PendingMessage {
    public Message message;

    public final void send() {
        Message msg = this.message;
        // Cleared before sending so the recycled holder does not keep the sent message; recycling
        // happens even when no message was set.
        this.message = null;
        if (msg != null) {
            msg.sendToTarget();
        }
        PlayerHandler.recycle(this);
    }
}
