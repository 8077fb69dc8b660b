/*
 * Hands a surface and a render time, both fixed when the task is built, to a listener when the
 * task runs. The dispatcher's target is read only at run time, so the listener told is whichever
 * target the dispatcher holds at that moment. A target that is null or not a Listener makes the
 * run do nothing.
 */
package unnamed;

import android.view.Surface;

/**
 * Posted on a renderer's event handler when the first frame reaches the surface: tells the
 * dispatcher's listener (dispatcher.target, when it is a Listener) the surface and the time.
 */
public final class FirstFrameTask implements Runnable {
    /** Hears that the first frame was rendered to output at renderTimeMs (elapsed realtime). */
    public interface Listener {
        void onRenderedFirstFrame(Object output, long renderTimeMs);
    }

    public final Buffer2 dispatcher;
    public final Surface surface;
    public final long renderTimeMs;

    public FirstFrameTask(Buffer2 dispatcher, Surface surface, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        Object listener = this.dispatcher.target;
        if (listener instanceof Listener) {
            ((Listener) listener).onRenderedFirstFrame(this.surface, this.renderTimeMs);
        }
    }
}
