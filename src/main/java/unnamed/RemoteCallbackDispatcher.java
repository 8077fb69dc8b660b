/*
 * Answers a client callback with a snapshot of every ItemBundle in bindings, each resolved against
 * the owner's current state. Both variants build the same immutable list and wrap it in
 * BinderUtils. Variant 0 sends it with reply, and any other variant sends it with replyWithFlag
 * and true.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

public final class RemoteCallbackDispatcher implements RemoteDispatcher {

    public final int variant;
    public final PlayerState owner;
    public final List bindings;

    public RemoteCallbackDispatcher(PlayerState owner, List bindings, int i) {
        this.variant = i;
        this.owner = owner;
        this.bindings = bindings;
    }

    @Override
    public final void dispatch(ClientCallback sender, int transactionResult) throws RemoteException {
        int i = this.variant;
        int i2 = 0;
        List bindings = this.bindings;
        PlayerState state = this.owner;
        switch (i) {
            case 0:
                ControllerBinder identity = state.identity;
                ImmutableListBuilder collection = ImmutableList.builder();
                // Items are resolved in list order, so the snapshot keeps the order of bindings;
                // an element that is not an ItemBundle fails with ClassCastException.
                while (i2 < bindings.size()) {
                    ItemBundle bundle = (ItemBundle) bindings.get(i2);
                    collection.add(bundle.resolve(state.getState(), true));
                    i2++;
                }
                ImmutableList snapshot = collection.build();

                BinderUtils extractor = new BinderUtils(snapshot);
                sender.reply(identity, transactionResult, extractor);
                return;
            default:
                ControllerBinder identity2 = state.identity;
                ImmutableListBuilder collection2 = ImmutableList.builder();
                while (i2 < bindings.size()) {
                    Object item = bindings.get(i2);
                    collection2.add(((ItemBundle) item).resolve(state.getState(), true));
                    i2++;
                }
                ImmutableList snapshot2 = collection2.build();

                BinderUtils extractor2 = new BinderUtils(snapshot2);
                // Replies carry the owner's identity and the caller's transactionResult unchanged.
                sender.replyWithFlag(identity2, transactionResult, extractor2, true);
                return;
        }
    }
}
