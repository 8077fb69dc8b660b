/*
 * Implements ListenerEvent by passing its stored variant on to listeners that are Receivers, and
 * also offers static throw helpers. throwIOException routes a checked IOException through the
 * generic sneaky method with T inferred as RuntimeException. That inference is what lets it throw
 * without a throws clause.
 */
package unnamed;

import java.io.IOException;

/**
 * Error helpers; throwIOException raises an IOException with the message (undeclared, so stream code without a
 * throws clause can use it). The same R8 class also holds merged player-event lambdas: an
 * instance is an analytics event whose variant names it (DelayedEventRunnable: 0 with event 1010,
 * audio position advancing; 6 with 1032, audio track released); listeners that take these events
 * (Receiver) are told the variant, others ignore it.
 */
public final class bo0 implements ListenerEvent {
    public final int variant;

    /** A listener of these player events. */
    public interface Receiver {
        void onPlayerEvent(int variant);
    }

    /**
     * Without an argument the variant is -1.
     */
    private bo0() {
        this(-1);
    }

    public bo0(int variant) {
        this.variant = variant;
    }

    @Override
    public void invoke(Object listener) {
        // Listeners of any other type are left untouched.
        if (listener instanceof Receiver) {
            ((Receiver) listener).onPlayerEvent(variant);
        }
    }

    public static void throwIOException(String message) {
        throw bo0.<RuntimeException>sneaky(new IOException(message));
    }

    /** Fails with an IllegalStateException whose message is the prefix followed by the value. */
    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable is thrown unchanged;
        // the method never returns normally.
        throw (T) thrown;
    }
}
