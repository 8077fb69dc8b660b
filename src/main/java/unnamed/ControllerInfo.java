/*
 * Holds one controller's identity and capabilities as public final fields set once by the
 * constructor, and defines the identity rule that controller lookups depend on. equals compares
 * listeners whenever either side has one, and falls back to comparing peers only when both
 * listeners are null.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

/**
 * A controller connected (or connecting) to a media session: who it is (peer: package, pid, uid),
 * its library and interface versions, whether it is trusted, the listener the session reports to
 * it through (null for a legacy controller) and its connection hints. Two infos are the same
 * controller when their listeners are the same, or, without listeners, their peers are.
 */
public class ControllerInfo {
    public final SessionPeer peer;
    public final int libraryVersion;
    public final int interfaceVersion;
    public final boolean trusted;
    public final RemoteEventListener listener;
    public final Bundle connectionHints;

    public ControllerInfo(SessionPeer peer, int libraryVersion, int interfaceVersion, boolean trusted,
            RemoteEventListener listener, Bundle connectionHints) {
        this.peer = peer;
        this.libraryVersion = libraryVersion;
        this.interfaceVersion = interfaceVersion;
        this.trusted = trusted;
        this.listener = listener;
        this.connectionHints = connectionHints;
    }

    public String getPackageName() {
        return peer.delegate.text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControllerInfo)) {
            return false;
        }
        ControllerInfo other = (ControllerInfo) obj;
        // A controller with no listener has only its peer (package, pid, uid) as identity, so two
        // listener-less infos match when their peers do.
        if (listener == null && other.listener == null) {
            return peer.equals(other.peer);
        }
        // Once either side has a listener, the listeners alone decide; one null and one non-null
        // listener gives false, even with equal peers.
        return Objects.equals(listener, other.listener);
    }

    @Override
    public int hashCode() {
        return Objects.hash(listener, peer);
    }

    @Override
    public String toString() {
        return "ControllerInfo {pkg=" + getPackageName() + ", uid=" + peer.delegate.length + "}";
    }
}
