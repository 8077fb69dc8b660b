/*
 * Runnable with two modes, chosen by the constructor used and recorded in kind. Mode 0 removes a
 * media-browser subscription. It finds the connection registered for the callback's Messenger
 * binder and removes either the whole subscription id or only the bindings with a matching token,
 * warning when nothing matched. Mode 1 dispatches an insets-animation start to a view and then
 * starts the animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.IBinder;
import android.os.Messenger;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DispatchTask5 implements Runnable {
  /**
   * The field names fit mode 1 only: in mode 0 animator holds the owning ResultSender, target the
   * callback sender, argument the subscription id and binder the optional token.
   */
  public final Object animator;
  public final Object target;
  public final Object argument;
  public final Object binder;
  public final int kind;

  public DispatchTask5(ResultSender owner, ResultSender callback, String argument, IBinder binder) {
    this.kind = 0;
    this.animator = owner;
    this.target = callback;
    this.argument = argument;
    this.binder = binder;
  }

  public DispatchTask5(View target, AnimationHolder argument, AnimationBounds binder, ValueAnimator animator) {
    this.kind = 1;
    this.target = target;
    this.argument = argument;
    this.binder = binder;
    this.animator = animator;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    Object animator = this.animator;
    Object binder = this.binder;
    Object argument = this.argument;
    Object target = this.target;
    switch (kind) {
      case 0:
        String string = (String) argument;
        IBinder callbackBinder = ((Messenger) ((ResultSender) target).target).getBinder();
        ResultSender sender = (ResultSender) animator;
        MediaSessionService2 mediaSessionService2 = (MediaSessionService2) sender.target;
        // Connections are keyed by the callback Messenger's binder; an unknown binder only logs a
        // warning.
        Resolver connection = (Resolver) mediaSessionService2.callbacks.get(callbackBinder);
        if (connection == null) {
          StringBuilderFloats.logWarning("removeSubscription for callback that isn't registered id=", string, "MBServiceCompat");
        } else {
          HashMap subscriptions = connection.subscriptions;
          MediaSessionService2 service = (MediaSessionService2) sender.target;
          IBinder token = (IBinder) binder;
          boolean removed = false;
          try {
            // A null token removes every binding for the id at once.
            if (token == null) {
              if (subscriptions.remove(string) != null) {
                removed = true;
              }
            } else {
              List list = (List) subscriptions.get(string);
              if (list != null) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                  // Tokens are compared by identity, and every matching binding is removed, not
                  // just the first.
                  if (token == ((CallbackBinding) iterator.next()).token) {
                    iterator.remove();
                    removed = true;
                  }
                }
                // Drops the id once its last binding is gone, so a later removal of the same id
                // reports it as not subscribed.
                if (list.isEmpty()) {
                  subscriptions.remove(string);
                }
              }
            }
          } finally {
            // Cleared whether removal finishes normally or throws.
            service.connector = null;
          }
          if (!removed) {
            CloseUtils.warn("MBServiceCompat", "removeSubscription called for " + string + " which is not subscribed");
          }
        }
        return;
      default:
        WindowInsetsAnimationDispatcher.dispatchStart((View) target, (AnimationHolder) argument, (AnimationBounds) binder);
        ((ValueAnimator) animator).start();
    }
  }
}
