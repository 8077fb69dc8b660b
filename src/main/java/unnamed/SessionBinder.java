/*
 * Lets a session's binder interface be passed around as an IBinder.
 */
package unnamed;

import android.os.IBinder;

/** The binder interface of a connected media session, as controllers hold it. */
public interface SessionBinder extends android.os.IInterface {
    @Override
    IBinder asBinder();
}
