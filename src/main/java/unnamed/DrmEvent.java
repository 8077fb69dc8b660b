/*
 * Wraps one event code so that the multiset can hand it to each listener in turn through invoke.
 */
package unnamed;

/**
 * Events of a DRM session (PlaybackSession) sent to the listeners of its ListenerMultiset; the
 * variant names the event (22: the keys were loaded). Listeners that take DRM events (Receiver)
 * are told the variant; others ignore it.
 */
public final class DrmEvent implements ListenerEvent {
    public final int variant;

    /** A listener of DRM session events. */
    public interface Receiver {
        void onDrmEvent(int variant);
    }

    public DrmEvent(int variant) {
        this.variant = variant;
    }

    @Override
    public void invoke(Object listener) {
        // Listeners of other kinds are skipped silently, so one multiset can hold mixed listener
        // types.
        if (listener instanceof Receiver) {
            ((Receiver) listener).onDrmEvent(variant);
        }
    }
}
