/*
 * One binder call to a controller; RemoteException is left to the code that runs the task.
 */
package unnamed;

import android.os.RemoteException;

/**
 * A session-stub task that calls a connected controller's binder (media3's ControllerPlayerTask
 * shape): c runs it against the controller's binder with the request's sequence number.
 */
public interface ControllerPlayerTask {
    void c(MediaControllerBinder controller, int seq) throws RemoteException;
}
