/*
 * One shared AtomicBoolean, visible across threads without locking; the class has no instances.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Process-wide one-shot flags: SENT turns true the first time a signal is sent, and stays so. */
public final class SignalFlags {
    public static final AtomicBoolean SENT = new AtomicBoolean(false);

    private SignalFlags() {
    }
}
