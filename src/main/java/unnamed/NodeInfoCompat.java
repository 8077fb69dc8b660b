/*
 * Wraps one platform accessibility node info, fixed at construction, so it can be passed where the
 * wrapper type is expected.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** A platform accessibility node info as AccessibilityDelegateBase (AccessibilityDelegateCompat) receives it. */
public final class NodeInfoCompat {
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoCompat(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }
}
