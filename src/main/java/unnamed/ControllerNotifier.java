/*
 * Sends a one-way disconnect call to a controller's binder and swallows RemoteException, so the
 * caller never fails because the controller's process has died.
 */
package unnamed;

import android.os.RemoteException;

/** Tells a controller that it was not connected (media3's MediaSessionService stub, sendDisconnect); a dead controller is ignored. */
public final class ControllerNotifier {
    private ControllerNotifier() {
    }

    public static void notifyDisconnected(ControllerBinder controller) {
        try {
            controller.onDisconnected(0);
        } catch (RemoteException e) {
            // The controller's process is gone; there is nobody left to tell.
        }
    }
}
