/*
 * A session provider contract. initialize and release do nothing by default, and preacquireSession
 * returns NONE. Acquiring a session, preparing with a looper and player identity, and reporting a
 * format's crypto type must be implemented.
 */
package unnamed;

import android.os.Looper;

public interface ReaderPlugin {
    DrmSessionProvider DEFAULT_PROVIDER = new DrmSessionProvider();

    default void initialize() {
    }

    default void release() {
    }

    default NoneSession preacquireSession(SessionEventDispatcher eventDispatcher, TrackFormat format) {
        return NoneSession.NONE;
    }

    DrmSessionHandle acquireSession(SessionEventDispatcher eventDispatcher, TrackFormat format);

    void prepare(Looper playbackLooper, PlayerIdentity playerId);

    int getCryptoType(TrackFormat format);
}
