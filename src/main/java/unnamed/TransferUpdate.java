/*
 * Wraps one map update as a function so it can be handed to updateStates; invoke leaves all the
 * work to ActionLambda4 with the same kind and payload.
 */
package unnamed;

/**
 * An update of the WebDAV transfer states map (WebDavTransferStore.updateStates): kind 10 keeps
 * only the entries whose ids are in the given set, kind 11 puts the given SyncStatusEntry. These are
 * the same updates as ActionLambda4 kinds 10 and 11, to which it passes the map.
 */
public final class TransferUpdate implements UnaryFunction {
    public final int kind;
    public final Object payload;

    public TransferUpdate(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * A new ActionLambda4 is made on every call, and its result for the states map is returned as
     * is.
     */
    @Override
    public Object invoke(Object states) {
        return new ActionLambda4(kind, payload).invoke(states);
    }
}
