/*
 * A ListenerEvent holding a variant code and a boolean, both fixed at construction; invoke passes
 * them unchanged to listeners that implement Receiver.
 */
package unnamed;

/**
 * A player event that carries one flag (event 23: skip-silence enabled changed, sent by
 * ToggleFlagTask); the variant names the event. Listeners that take these events (Receiver) are
 * told the variant and the new value; others ignore it.
 */
public final class PlayerEvent implements ListenerEvent {
    public final int variant;
    public final boolean value;

    /** A listener of flag events. */
    public interface Receiver {
        void onFlagEvent(int variant, boolean value);
    }

    public PlayerEvent(int variant, boolean value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public void invoke(Object listener) {
        // Listeners of other types are skipped, so the event can be offered to every registered
        // listener.
        if (listener instanceof Receiver) {
            ((Receiver) listener).onFlagEvent(variant, value);
        }
    }
}
