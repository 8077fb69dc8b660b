/*
 * With one method, a lambda can be a task; a RemoteException it throws goes to whatever runs it.
 */
package unnamed;

import android.os.RemoteException;

/** A command the legacy media-session stub runs for a permitted controller (media3's SessionTask). */
public interface LegacySessionTask {
    void a(CallerInfo controller) throws RemoteException;
}
