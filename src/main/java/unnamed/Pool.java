/*
 * Tracks prepare calls, the playback looper and held references for session acquisition. acquire
 * checks the first two, then returns null.
 */
package unnamed;

import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The DRM session manager that pre-acquired session references are taken from (ExoPlayer's
 * DefaultDrmSessionManager, as NodeListener names it): referenceCount counts the prepare calls
 * not yet released, looper is the playback looper sessions are acquired on, references the
 * pre-acquired references still held.
 * Stand-in for the device's DRM: the app plays only its own unprotected audio (read aloud, local
 * files), which carries no DRM init data, so acquire gives no session (null), as the real manager
 * does for such a format; the reference then holds nothing to release.
 */
public final class Pool {
    public int referenceCount;
    public Looper looper;
    public final Set<NodeListener> references = new LinkedHashSet<>();

    /**
     * The session for the media described by request, acquired on looper and reporting to
     * dispatcher; null because no unprotected media needs one (see the class comment).
     */
    public Object acquire(Looper looper, Object dispatcher, Object request, boolean placeholder) {
        // Calling acquire while referenceCount is zero or negative throws, so a prepare must come
        // first.
        if (referenceCount <= 0) {
            throw new IllegalStateException("acquire before prepare: " + referenceCount);
        }
        // Once looper is set, later calls on that same looper pass. A call on any other looper
        // throws and leaves the stored looper unchanged.
        if (this.looper != null && this.looper != looper) {
            throw new IllegalStateException("sessions must be acquired on the playback looper");
        }
        this.looper = looper;
        return null;
    }
}
