/*
 * Carries one int to whichever listeners implement Receiver, so one event object can be offered to
 * every listener in a mixed list.
 */
package unnamed;

/**
 * Error analytics events dispatched by delayed event runnables; the variant names the event
 * (10: the video codec failed). Listeners that take these events (Receiver) are told the
 * variant; others ignore it.
 */
public final class NotifyEvent implements ListenerEvent {
    public final int variant;

    /** A listener of codec error analytics events. */
    public interface Receiver {
        void onCodecErrorEvent(int variant);
    }

    public NotifyEvent(int variant) {
        this.variant = variant;
    }

    @Override
    public void invoke(Object listener) {
        // Listeners of any other type get nothing and no error.
        if (listener instanceof Receiver) {
            ((Receiver) listener).onCodecErrorEvent(variant);
        }
    }
}
