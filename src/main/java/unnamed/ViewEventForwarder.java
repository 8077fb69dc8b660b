/*
 * A callback with two behaviours chosen by kind. Kind 0 forwards an accessibility event to the
 * owner view's parent. Any other kind observes a scope's reads again through the owner view's
 * snapshot observer.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewEventForwarder implements ValueCallback3 {
   public final int kind;
   public final AccessibilityDelegate owner;

   public ViewEventForwarder(AccessibilityDelegate owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      AccessibilityDelegate owner = this.owner;
      switch (kind) {
         case 0:
            AccessibilityEvent event = (AccessibilityEvent)arg;
            View view = owner.view;
            // Asks the parent to send the event and returns its boolean answer; a view with no
            // parent throws here.
            return view.getParent().requestSendAccessibilityEvent(view, event);
         default:
            ObservedScope scope = (ObservedScope)arg;
            // Scopes no longer in their registry are skipped. Others are observed again with the
            // owner's scopeForwarder and a new ActionRunner bound to this scope and owner.
            if (scope.registry.contains(scope)) {
               SnapshotObserver snapshotObserver = owner.view.getSnapshotObserver();
               ViewEventForwarder forwarder = owner.scopeForwarder;
               ActionRunner runner = new ActionRunner(scope, 1, owner);
               snapshotObserver.observer.observeReads(scope, forwarder, runner);
            }

            return Unit.INSTANCE;
      }
   }
}
