/*
 * Serves a bundle list across processes in pages. onTransact answers each fetch from a start
 * index, and readList keeps asking until a page comes back empty. A receiver in the same process
 * skips the paging through queryLocalInterface.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * A binder that hands out a list of bundles too large for one transaction (media3's
 * BundleListRetriever): the sender puts it in a bundle, the receiver reads it back with readList.
 * Each transaction starts at the index the caller asks for and carries bundles (each after a 1)
 * until the reply reaches REPLY_LIMIT bytes, then a 0; the caller asks again from where it stopped.
 * In this process readList takes the list straight from the local binder.
 */
public final class BinderUtils extends Binder implements IInterface {
    public static final String DESCRIPTOR = "unnamed.BinderUtils";
    /**
     * The limit is checked before each bundle, so a page may overshoot by one bundle and always
     * holds at least one. Example: with three 40 KB bundles, page one holds two (sizes 0, then 40
     * KB, both under 64 KB) and page two holds the third.
     */
    private static final int REPLY_LIMIT = 65536;
    private static final int FETCH = IBinder.FIRST_CALL_TRANSACTION;

    public final List<Bundle> list;

    public BinderUtils(List list) {
        // A copy, so later changes to the caller's list do not change what is served.
        this.list = new ArrayList<Bundle>(list);
        // Registers this object under DESCRIPTOR so that queryLocalInterface finds it in the same
        // process.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != FETCH) {
            return super.onTransact(code, data, reply, flags);
        }
        if (reply == null) {
            // A one-way call has no reply parcel to fill, so the request is refused.
            return false;
        }
        int index = data.readInt();
        int size = list.size();
        while (index < size && reply.dataSize() < REPLY_LIMIT) {
            reply.writeInt(1);
            reply.writeBundle(list.get(index));
            index++;
        }
        // The trailing 0 ends the page; readList reads entries until it sees it.
        reply.writeInt(0);
        return true;
    }

    /** Reads the whole list that the binder on the other side holds. */
    public static List readList(IBinder binder) {
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof BinderUtils) {
            return new ArrayList<Bundle>(((BinderUtils) local).list);
        }
        ArrayList<Bundle> result = new ArrayList<>();
        // Starting at -1 forces one round. Rounds stop when one adds nothing, so an empty list
        // ends after a single empty page.
        int previous = -1;
        while (result.size() > previous) {
            previous = result.size();
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The next request starts at the count already read.
                data.writeInt(result.size());
                binder.transact(FETCH, data, reply, 0);
                while (reply.readInt() == 1) {
                    result.add(reply.readBundle(BinderUtils.class.getClassLoader()));
                }
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            } finally {
                // The parcels are recycled even when transact throws.
                reply.recycle();
                data.recycle();
            }
        }
        return result;
    }
}
