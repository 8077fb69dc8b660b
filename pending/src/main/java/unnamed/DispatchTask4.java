/*
 * Runnable that unpacks an Integer and a PeriodPosition from its pair and reports them to the
 * relay's dispatcher listener.
 */
package unnamed;

import android.util.Pair;

public final class DispatchTask4 implements Runnable {
    public final int kind;
    public final ListenerRelay owner;
    public final Pair args;

    public DispatchTask4(ListenerRelay owner, Pair pair, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.args = pair;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Pair pair = this.args;
        ListenerRelay relay = this.owner;
        // Kind 0 reports an acquired session; any other value, not only 1, reports a release, and
        // the casts fail if the pair holds other types.
        switch (kind) {
            case 0:
                relay.dispatcher.listener.onSessionAcquired(((Integer) pair.first).intValue(), (PeriodPosition) pair.second);
                return;
            default:
                relay.dispatcher.listener.onSessionReleased(((Integer) pair.first).intValue(), (PeriodPosition) pair.second);
                return;
        }
    }
}
