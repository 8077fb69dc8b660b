/*
 * Bundles the three references that one queued autofill change needs. All are final and set only
 * here, so the buffer, the host view and the id set cannot be swapped once the change is queued.
 */
package unnamed;

import android.view.View;

/**
 * A change of an autofill node queued until the next semantics pass: the buffer that talks to
 * the platform autofill manager, the host view the node's virtual id belongs to, and the set of
 * virtual ids currently present for autofill (collector), which the pass updates when a node
 * appears or goes. The pass compares the node's old and new state and reports only what differs.
 */
public final class PendingChange {
    public final Buffer2 buffer;
    public final View node;
    public final FlowCollector collector;

    public PendingChange(Buffer2 buffer, View node, FlowCollector collector) {
        this.buffer = buffer;
        this.node = node;
        this.collector = collector;
    }
}
