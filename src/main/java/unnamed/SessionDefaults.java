/*
 * Keeps the process-wide largest artwork edge in an AtomicReference, so any thread can change it
 * before a session is built.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Defaults of a new media session: the largest artwork edge in pixels (raised on some devices
 * before the session is built).
 */
public final class SessionDefaults {
    public static final AtomicReference<Integer> maxArtworkSize = new AtomicReference<>(1024);

    private SessionDefaults() {}
}
