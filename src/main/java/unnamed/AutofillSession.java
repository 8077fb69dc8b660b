/*
 * commit and cancel share one committed flag, so whichever runs first ends the session and any
 * later call does nothing. For example, commit followed by cancel reaches only bridge.commit.
 */
package unnamed;

/**
 * One autofill session of a node (AutofillHelper.createSession): the bridge to the platform, whether
 * it is committed, the node and the semantics state it started from. commit and cancel end it
 * through the platform manager.
 */
public final class AutofillSession {
    public final AutofillBridge bridge;
    public boolean committed;
    public final Gravity node;
    public final SessionState state;

    public AutofillSession(AutofillBridge bridge, boolean committed, Gravity node, SessionState state) {
        this.bridge = bridge;
        // A session constructed with committed true never calls the bridge at all.
        this.committed = committed;
        this.node = node;
        this.state = state;
    }

    public void commit() {
        if (!committed) {
            committed = true;
            bridge.commit();
        }
    }

    public void cancel() {
        if (!committed) {
            committed = true;
            bridge.cancel();
        }
    }
}
