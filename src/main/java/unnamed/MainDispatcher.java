/*
 * The public constructor builds a pair of dispatchers that share one handler. The outer one always
 * posts. Its immediate twin runs a block inline when called on the handler's own looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread dispatcher (kotlinx.coroutines' Dispatchers.Main on Android): it runs blocks
 * on the main looper through handler, and delays them there. immediate is the same dispatcher
 * that runs a block at once when already on the main thread.
 */
public final class MainDispatcher implements TimedEventListener {
    public final Handler handler;
    public final boolean isImmediate;
    public final MainDispatcher immediate;

    public MainDispatcher(Handler handler) {
        this.handler = handler;
        this.isImmediate = false;
        // The private constructor ends the chain by pointing immediate at itself, so no third
        // instance is made.
        this.immediate = new MainDispatcher(handler, this);
    }

    private MainDispatcher(Handler handler, MainDispatcher posting) {
        this.handler = handler;
        this.isImmediate = true;
        this.immediate = this;
    }

    /** Whether block must be posted rather than run now. */
    public boolean isDispatchNeeded() {
        // Example: on the main thread the immediate instance runs a block at once, while the plain
        // one still posts it.
        return !isImmediate || Looper.myLooper() != handler.getLooper();
    }

    public void dispatch(Runnable block) {
        if (isDispatchNeeded()) {
            handler.post(block);
        } else {
            block.run();
        }
    }

    @Override
    public Runnable invokeOnTimeout(long delayMillis, Runnable block) {
        // A negative delay becomes 0 and a very large one is capped before posting.
        handler.postDelayed(block, Math.min(Math.max(0L, delayMillis), 4611686018427387903L));
        // The returned handle removes the posted block, which cancels it if it has not run yet.
        return () -> handler.removeCallbacks(block);
    }
}
