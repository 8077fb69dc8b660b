/*
 * Each event carries only a variant code. invoke hands that code to listeners that implement
 * Receiver and skips all other listeners without error, so one event object can be broadcast to a
 * mixed set of listeners.
 */
package unnamed;

/**
 * Video renderer analytics events dispatched by delayed event runnables; the variant names the
 * event (27: the video decoder was initialised, 17: it was released; 2: frames were dropped,
 * 4: a frame processing offset, 12: the video renderer was enabled, 7: its input format
 * changed). Listeners that take video events (Receiver) are told the variant; others ignore it.
 */
public final class DispatchEvent implements ListenerEvent {
    public final int variant;

    /** A listener of video renderer analytics events. */
    public interface Receiver {
        void onVideoEvent(int variant);
    }

    public DispatchEvent(int variant) {
        this.variant = variant;
    }

    @Override
    public void invoke(Object listener) {
        if (listener instanceof Receiver) {
            ((Receiver) listener).onVideoEvent(variant);
        }
    }
}
