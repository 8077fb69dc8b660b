/*
 * Carries one analytics variant to listeners. invoke is called once per listener, and only a
 * listener that implements Receiver gets onAnalyticsEvent with the stored variant; any other
 * listener object is passed over without error.
 */
package unnamed;

/**
 * A player analytics event sent to the analytics listeners (variant 5: the audio renderer was
 * disabled). Listeners that take these events (Receiver) are told the variant; others ignore it.
 */
public final class AnalyticsEvent implements ListenerEvent {
    public final int variant;

    /** A listener of player analytics events. */
    public interface Receiver {
        void onAnalyticsEvent(int variant);
    }

    public AnalyticsEvent(int variant) {
        this.variant = variant;
    }

    @Override
    public void invoke(Object listener) {
        if (listener instanceof Receiver) {
            ((Receiver) listener).onAnalyticsEvent(variant);
        }
    }
}
