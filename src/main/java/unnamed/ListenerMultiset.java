/*
 * Holds a lock object and a swappable listener set, with no methods of its own.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The listeners of a DRM session (PlaybackSession) that are told when its keys are loaded
 * (ExoPlayer's CopyOnWriteMultiset). Rule 2: MessageHandler named this ResultHolder, which the
 * coroutine files use for a failed result; this is the other meaning. listeners is replaced, never
 * changed in place, under lock, so a reader takes it under lock and iterates it without the lock.
 */
public final class ListenerMultiset {
    public final Object lock = new Object();
    /**
     * Starts as the immutable empty set, so adding to it in place throws
     * UnsupportedOperationException; a new set has to be assigned instead.
     */
    public Set listeners = Collections.emptySet();
}
