/*
 * One volatile field, so a cancel set on one thread is seen on others.
 */
package unnamed;

/**
 * Marks a voice list load as cancelled (for example by its TimeoutTask); the VoiceListLoader that
 * delivers the result does nothing once it is set.
 */
public final class CancelFlag {
    public volatile boolean cancelled;
}
