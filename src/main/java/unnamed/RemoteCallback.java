package unnamed;

import android.os.IInterface;

/**
 * A legacy (media1) controller's callback as it reaches the session: a binder interface whose
 * asBinder identifies the controller it belongs to, so the session can find and drop it.
 */
public interface RemoteCallback extends IInterface {
}
