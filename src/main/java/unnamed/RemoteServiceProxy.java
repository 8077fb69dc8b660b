/*
 * Client-side binder proxy that sends a request id and an optional bundle to the remote side as a
 * one-way transaction.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements RemoteInterface {
    public IBinder remote;

    @Override // unnamed.RemoteInterface
    public final void sendResult(int requestId, Bundle options) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteInterface.DESCRIPTOR);
            data.writeInt(requestId);
            if (options != null) {
                // A 1 or 0 marker precedes the bundle so the receiver knows whether one follows.
                data.writeInt(1);
                options.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flag 1 makes the call one-way, so no reply parcel is used.
            this.remote.transact(1, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
