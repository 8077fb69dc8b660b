/*
 * Static holders shared by all threads. volatile makes a newly set logger visible to whichever
 * thread crashes, and the AtomicBoolean allows an atomic check-and-set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide state of the crash handler: the error logger the application installed, and
 * whether the handler has been installed already (so it wraps the previous default only once).
 */
public final class CrashHandlerState {
    public static volatile ErrorLogger logger;
    public static final AtomicBoolean installed = new AtomicBoolean(false);

    private CrashHandlerState() {
    }
}
