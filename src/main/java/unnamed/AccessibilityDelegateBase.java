/*
 * Wraps one shared platform View.AccessibilityDelegate. Node-provider lookups come back wrapped in
 * NodeProviderCompat. Node-info setup is forwarded with the compat object's underlying nodeInfo.
 * The constructor fixes originalDelegate to DEFAULT_DELEGATE before creating a DelegateBridge that
 * points back at this instance.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

public abstract class AccessibilityDelegateBase {

    /**
     * One shared platform delegate backs every instance, holding no per-view state.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();

    public final View.AccessibilityDelegate originalDelegate;
    public final DelegateBridge bridge;

    public NodeProviderCompat getAccessibilityNodeProvider(View view) {
        NodeProviderCompat compat = null;
        // A null provider from the delegate yields null rather than an empty wrapper.
        AccessibilityNodeProvider provider = originalDelegate.getAccessibilityNodeProvider(view);
        if (provider != null) {
            compat = new NodeProviderCompat(3, provider);
        }
        return compat;
    }


    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat compat) {
        // Only the wrapped platform node info reaches the delegate, so compat must not be null.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, compat.nodeInfo);
    }

    public AccessibilityDelegateBase() {
        this.originalDelegate = DEFAULT_DELEGATE;
        // The bridge is built last so it receives a fully assigned instance.
        bridge = new DelegateBridge(this);
    }

}
