/*
 * Sends a result to a RemoteResultReceiver for the held player state's session id, together with
 * the command turned into a bundle by toBundle() and the extras bundle. The kind given at
 * construction decides which receiver call is used.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class BundledResultCallback implements RemoteResultTask {
    public final int kind;
    public final Bundle extras;
    public final SessionCommand resultSource;
    public final PlayerState holder;

    public BundledResultCallback(PlayerState playerState, SessionCommand command, Bundle bundle, int kind) {
        this.kind = kind;
        this.holder = playerState;
        this.resultSource = command;
        this.extras = bundle;
    }

    @Override
    public final void notifyResult(RemoteResultReceiver receiver, int code) throws RemoteException {
        int kind = this.kind;
        SessionCommand resultSource = this.resultSource;
        PlayerState holder = this.holder;
        // Kind 0 calls sendResult; any other kind calls sendResultWithFlag with false as the last
        // argument.
        switch (kind) {
            case 0:
                receiver.sendResult(holder.sessionId, code, resultSource.toBundle(), extras);
                return;
            default:
                receiver.sendResultWithFlag(holder.sessionId, code, resultSource.toBundle(), extras, false);
                break;
        }
    }
}
