/*
 * Delivers one variant number to each listener. invoke checks the listener's type and calls
 * onAudioEvent only on implementations of this class's own Receiver, silently skipping everything
 * else.
 */
package unnamed;

/**
 * Audio analytics events dispatched by delayed event runnables; the variant names the event.
 * Listeners that take audio events (Receiver) are told the variant; others ignore it.
 */
public final class ListenerInvocation implements ListenerEvent {
    public final int variant;

    /** A listener of audio analytics events. */
    public interface Receiver {
        void onAudioEvent(int variant);
    }

    public ListenerInvocation(int variant) {
        this.variant = variant;
    }

    @Override
    public void invoke(Object listener) {
        // instanceof is false for null, so a null listener is skipped rather than throwing.
        if (listener instanceof Receiver) {
            ((Receiver) listener).onAudioEvent(variant);
        }
    }
}
