/*
 * Adapts a two-argument handler into a one-argument callback by supplying a fixed HomeBookUiModel
 * as the first argument. Every branch value behaves the same way: the argument is cast to
 * SyncStatusEntry and passed on together with the receiver, and Unit is returned.
 */
package unnamed;

public final class DispatchLambda2 implements ValueCallback3 {
    public final int branch;
    public final Function2 handler;
    public final HomeBookUiModel receiver;

    public DispatchLambda2(Function2 handler, HomeBookUiModel receiver, int branch) {
        this.branch = branch;
        this.handler = handler;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        int branch = this.branch;
        Unit unit = Unit.INSTANCE;
        HomeBookUiModel receiver = this.receiver;
        Function2 handler = this.handler;
        switch (branch) {
            case 0: {
                SyncStatusEntry state = (SyncStatusEntry) obj;
                // Throws NullPointerException on a null argument before the handler runs; an
                // argument that is not a SyncStatusEntry fails the cast first.
                state.getClass();
                handler.invoke(receiver, state);
                return unit;
            }
            case 1: {
                SyncStatusEntry state = (SyncStatusEntry) obj;
                state.getClass();
                handler.invoke(receiver, state);
                return unit;
            }
            default: {
                SyncStatusEntry state = (SyncStatusEntry) obj;
                state.getClass();
                handler.invoke(receiver, state);
                return unit;
            }
        }
    }
}
