/*
 * Each node-info callback wraps the platform AccessibilityNodeInfo in a new NodeInfoCompat, so
 * changes made through the wrapper land on the platform object. Only these two callbacks are
 * overridden; every other one keeps View.AccessibilityDelegate's behaviour.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * The platform delegate of an AccessibilityDelegateBase (AccessibilityDelegateCompat), like
 * AccessibilityDelegateCompat.Bridge: node info and node provider requests go to the AccessibilityDelegateBase, whose
 * defaults hand them to the shared platform delegate.
 */
public final class DelegateBridge extends View.AccessibilityDelegate {
    public final AccessibilityDelegateBase compat;

    public DelegateBridge(AccessibilityDelegateBase compat) {
        this.compat = compat;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        compat.onInitializeAccessibilityNodeInfo(host, new NodeInfoCompat(info));
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        NodeProviderCompat provider = compat.getAccessibilityNodeProvider(host);
        // When compat has no provider this returns null, which the platform reads as no virtual
        // view tree for the host; otherwise it unwraps the platform provider.
        return provider != null ? (AccessibilityNodeProvider) provider.provider : null;
    }
}
