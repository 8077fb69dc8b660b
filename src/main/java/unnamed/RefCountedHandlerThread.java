/*
 * A reference count for a shared HandlerThread, guarded by the lock object in value. release
 * lowers the count; when the count reaches zero, it quits the thread and clears both the thread
 * and data.
 */
package unnamed;

import android.os.HandlerThread;

import java.util.UUID;

public final class RefCountedHandlerThread {
    public final Object value;

    public Object data;
    public Object handlerThread;
    public int refCount;

    public void release()
    {
        synchronized (this.value) {
            // release is only valid while the count is positive.
            ContentComponents.checkState(this.refCount > 0);
           this.refCount -= 1;
            if (this.refCount != 0) {
                return;
            }
            HandlerThread thread = (HandlerThread) this.handlerThread;
            if (thread == null) {
                // A count that reaches zero with no thread set returns here without clearing data.
                return;
            }
            thread.quit();
            this.handlerThread = null;
            this.data = null;
        }
    }
    public RefCountedHandlerThread()
    {
        this.value = new Object();
        this.data = null;
        this.handlerThread = null;
        this.refCount = 0;
    }

    public RefCountedHandlerThread(UUID value, int refCount, byte[] data, UUID[] handlerThread)
    {
        this.value = value;
        this.refCount = refCount;
        this.data = data;
        this.handlerThread = handlerThread;
    }
}
