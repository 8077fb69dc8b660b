/*
 * Routes platform accessibility callbacks through overridable methods. A view is given
 * delegateBridge, and its Bridge forwards each of seven callbacks to the matching method of the
 * compat object that owns it. Each default method hands the call to one static plain
 * View.AccessibilityDelegate shared by all instances. A subclass therefore overrides only the
 * callbacks it changes, and calls super to keep the platform behavior for the rest.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility delegate that subclasses extend (AndroidX's AccessibilityDelegateCompat);
 * delegateBridge is the platform delegate set on the view, which hands each call to the
 * overridable methods here. Their defaults do what the platform does without a delegate.
 */
public class AccessibilityDelegateCompat {
    /**
     * One static instance shared by every compat object; the default methods do nothing but
     * forward to it.
     */
    private static final View.AccessibilityDelegate DEFAULT = new View.AccessibilityDelegate();
    /**
     * Created in a field initializer with this, so the bridge exists before any subclass
     * constructor body runs.
     */
    public final View.AccessibilityDelegate delegateBridge = new Bridge(this);

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        DEFAULT.onInitializeAccessibilityNodeInfo(host, info);
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        DEFAULT.onInitializeAccessibilityEvent(host, event);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        DEFAULT.onPopulateAccessibilityEvent(host, event);
    }

    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return DEFAULT.dispatchPopulateAccessibilityEvent(host, event);
    }

    /**
     * The returned boolean decides whether the child's event travels on; the default keeps the
     * platform's answer.
     */
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return DEFAULT.onRequestSendAccessibilityEvent(host, child, event);
    }

    public void sendAccessibilityEvent(View host, int eventType) {
        DEFAULT.sendAccessibilityEvent(host, eventType);
    }

    /**
     * Returns whether the action was handled; args may be null for actions that take no arguments.
     */
    public boolean performAccessibilityAction(View host, int action, android.os.Bundle args) {
        return DEFAULT.performAccessibilityAction(host, action, args);
    }

    /** The platform delegate: every call goes to the compat delegate. */
    static final class Bridge extends View.AccessibilityDelegate {
        /**
         * The one compat object every forwarded call reaches; final, so a bridge stays tied to its
         * owner.
         */
        final AccessibilityDelegateCompat compat;

        Bridge(AccessibilityDelegateCompat compat) {
            this.compat = compat;
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            // The platform calls only the delegate it was given, so this forwarding is the only
            // way a subclass's node-info changes reach the view.
            compat.onInitializeAccessibilityNodeInfo(host, info);
        }

        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            compat.onInitializeAccessibilityEvent(host, event);
        }

        @Override
        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            compat.onPopulateAccessibilityEvent(host, event);
        }

        @Override
        public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            return compat.dispatchPopulateAccessibilityEvent(host, event);
        }

        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
            return compat.onRequestSendAccessibilityEvent(host, child, event);
        }

        @Override
        public void sendAccessibilityEvent(View host, int eventType) {
            compat.sendAccessibilityEvent(host, eventType);
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, android.os.Bundle args) {
            return compat.performAccessibilityAction(host, action, args);
        }
    }
}
