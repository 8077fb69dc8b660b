/*
 * Runs one of three handlers on an Android Handler, picked by kind, with target cast to the type
 * that kind expects. Kind 0 walks the schedule holder's entry set and, for each entry that is not
 * disposed and is marked pending, snapshots and resets its pending state, then hands the snapshot
 * to the scheduler under the entry's key. Kind 1 flushes a buffer on what 1. Any other kind routes
 * what 1 to 4 to the position tracker or to one of three listeners.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class MessageDispatcher implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessageDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ScheduleHolder scheduleHolder = (ScheduleHolder) obj;
                Scheduler scheduler = scheduleHolder.scheduler;
                scheduler.getClass();
                for (Entry entry : (CopyOnWriteArraySet<Entry>) scheduleHolder.entries) {
                    if (!entry.disposed && entry.pending) {
                        Snapshot snapshot = entry.pendingState.snapshot();
                        // State and flag are cleared before dispatch, so a later pass skips this
                        // entry unless something marks it pending again.
                        entry.pendingState = new Pending(2, false);
                        entry.pending = false;
                        scheduler.dispatch(entry.key, snapshot);
                    }
                    HandlerHolder handlerHolder = scheduleHolder.handlerHolder;
                    handlerHolder.getClass();
                    // Stop early when another pass has already been queued.
                    if (handlerHolder.handler.hasMessages(1)) {
                        break;
                    }
                }
                return true;
            case 1:
                Buffer2 buffer2 = (Buffer2) obj;
                if (message.what == 1) {
                    buffer2.flush();
                }
                return true;
            default:
                ListenerHolder listenerHolder = (ListenerHolder) obj;
                int i2 = message.what;
                if (i2 == 1) {
                    ((PlaybackPositionTracker) listenerHolder.positionTracker).update();
                } else if (i2 == 2) {
                    ((ListenerA) listenerHolder.listenerA).run();
                } else if (i2 == 3) {
                    ((ListenerB) listenerHolder.listenerB).run();
                } else if (i2 == 4) {
                    ((ListenerC) listenerHolder.listenerC).run();
                } else {
                    // Returning false tells Handler the message was not handled, so Handler falls
                    // back to its own handleMessage.
                    return false;
                }
                return true;
        }
    }
}
