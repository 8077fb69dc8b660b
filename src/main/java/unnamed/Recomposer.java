/*
 * state starts at RecomposerState.Inactive and closeCause starts at null. stateLock is a plain
 * Object, so it can serve only as a monitor for synchronized blocks.
 */
package unnamed;

/**
 * The recomposer: stateLock is the lock that guards its state, closeCause the cause it
 * was closed with, state its state flow (RecomposerState).
 */
public class Recomposer {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public final AtomicStateFlow state = new AtomicStateFlow(RecomposerState.Inactive);
}
