/*
 * Pairs a platform accessibility node info with the semantics state it describes, so code handling
 * the info can reach the configuration behind it.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility node info kept for a semantics node (Compose's AccessibilityNodeInfoCompat
 * with its node): info is the platform info the delegate hands to the framework, state the
 * node's state (its semantics configuration), read when a translation or a scroll updates it.
 */
public class NodeInfo {
    /**
     * Both fields are final, but the objects they point to can still change.
     */
    public final AccessibilityNodeInfo info;
    public final NodeState state;

    public NodeInfo(AccessibilityNodeInfo info, NodeState state) {
        this.info = info;
        this.state = state;
    }
}
