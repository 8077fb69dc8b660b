/*
 * Pairs a playback host with a lock holder, both fixed at construction but exposed only as Object
 * fields.
 */
package unnamed;

/** An audio session's playback host and the holder of the lock its updates are made under. */
public final class AudioSession {
    public final Object host;
    public final Object lockHolder;

    public AudioSession(PlaybackHost host, LockHolder lockHolder) {
        this.host = host;
        this.lockHolder = lockHolder;
    }
}
