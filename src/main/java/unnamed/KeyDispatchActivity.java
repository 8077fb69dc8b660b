/*
 * Routes key events through an unhandled key listener mechanism before normal dispatch, with a
 * fallback path for platform versions below Android P. On older versions it re-implements the
 * framework's own dispatch order. First the menu key is offered to the action bar through a method
 * looked up once by reflection. Then the window is tried, then views registered for unhandled
 * keys, and finally KeyEvent.dispatch. A per-window UnhandledKeyManager kept in the decor view's
 * tags holds the listener views and the keys they captured. It also records the lifecycle state
 * before saving instance state.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import com.dalbevex.readerzen.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class KeyDispatchActivity extends Activity implements BaseProvider {
   /**
    * The lifecycle state holder for this activity; onSaveInstanceState moves it to CREATED.
    */
   public final LifecycleObserverHolder lifecycleRegistry = new LifecycleObserverHolder(this, true);

   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      event.getClass();
      View decorView = this.getWindow().getDecorView();
      decorView.getClass();
      // Unhandled key listeners get the first chance; if one consumes the event, normal dispatch
      // is skipped entirely.
      if(DateMapper.dispatchUnhandledKeyEvent(decorView, event)) {
         return true;
      } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         return super.dispatchKeyEvent(event);
      } else {
         this.onUserInteraction();
         Window window = this.getWindow();
         if(window.hasFeature(Window.FEATURE_ACTION_BAR)) {
            ActionBar actionBar = this.getActionBar();
            if(event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
               // The reflective lookup runs once per process; initialized is set even when the
               // method is missing, so a failed lookup is never retried.
               if(!DateMapper.initialized) {
                  try {
                     DateMapper.cachedMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                  } catch (NoSuchMethodException e) {
                     // the action bar has no menu key hook; the cached method stays null
                  }

                  DateMapper.initialized = true;
               }

               Method method = DateMapper.cachedMethod;
               boolean handled;
               try {
                  if(method != null) {
                     // A null or failed reflective call counts as not handled, and dispatch then
                     // falls through to the window.
                     Object outcome = method.invoke(actionBar, event);
                     if(outcome != null) {
                        handled = (Boolean)outcome;
                     } else {
                        handled = false;
                     }
                  } else {
                     handled = false;
                  }
               } catch (IllegalAccessException | InvocationTargetException e) {
                  handled = false;
               }

               if(handled) {
                  return true;
               }
            }
         }

         boolean result;
         if(window.superDispatchKeyEvent(event)) {
            result = true;
         } else {
            View root = window.getDecorView();
            int insetsMarker = WindowInsetsHelper3.ZERO;
            boolean handledByListener = false;
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
               // One manager is stored per decor view, so each window keeps its own listener set
               // and captured keys.
               UnhandledKeyManager manager = (UnhandledKeyManager)root.getTag(R.id.tag_unhandled_key_event_manager);
               if(manager == null) {
                  manager = new UnhandledKeyManager();
                  manager.listenerViews = null;
                  manager.capturedKeys = null;
                  manager.lastDispatched = null;
                  root.setTag(R.id.tag_unhandled_key_event_manager, manager);
               }

               // The listener set is rebuilt only on key down, so an up event
               // reuses the set built for its down.
               boolean isDown = event.getAction() == KeyEvent.ACTION_DOWN;
               if(isDown) {
                  WeakHashMap listenerViews = manager.listenerViews;
                  if(listenerViews != null) {
                     listenerViews.clear();
                  }

                  // rebuild the set of registered views and all their ancestors
                  ArrayList registered = UnhandledKeyManager.registeredViews;
                  if(!registered.isEmpty()) {
                     synchronized(registered) {
                        if(manager.listenerViews == null) {
                           manager.listenerViews = new WeakHashMap<>();
                        }

                        // Walking backward lets cleared weak references be removed without
                        // skipping the entries that have not been visited yet.
                        for(int index = registered.size() - 1; index >= 0; index--) {
                           View view = (View)((WeakReference)registered.get(index)).get();
                           if(view == null) {
                              registered.remove(index);
                           } else {
                              manager.listenerViews.put(view, Boolean.TRUE);
                              // Ancestors are added as well, so a search from the root can descend
                              // only through views that lead to a registered listener.
                              for(ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                                 manager.listenerViews.put((View)parent, Boolean.TRUE);
                              }
                           }
                        }
                     }
                  }
               }

               View handler = manager.findHandlingView(root);
               if(isDown) {
                  int keyCode = event.getKeyCode();
                  // Modifier keys are never recorded, so holding Shift or Ctrl does not bind a
                  // later key up event to a handler.
                  if(handler != null && !KeyEvent.isModifierKey(keyCode)) {
                     if(manager.capturedKeys == null) {
                        manager.capturedKeys = new SparseArray<>();
                     }

                     manager.capturedKeys.put(keyCode, new WeakReference<>(handler));
                  }
               }

               if(handler != null) {
                  handledByListener = true;
               }
            }

            if(!handledByListener) {
               // A null root passes a null dispatcher state, and the activity itself receives the
               // callback.
               result = event.dispatch(this, root != null ? root.getKeyDispatcherState() : null, this);
            } else {
               result = true;
            }
         }

         return result;
      }
   }

   @Override
   public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
      event.getClass();
      View decorView = this.getWindow().getDecorView();
      decorView.getClass();
      // Shortcut events follow the same rule: unhandled key listeners first, then the superclass.
      return DateMapper.dispatchUnhandledKeyEvent(decorView, event)?true:super.dispatchKeyShortcutEvent(event);
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      ActivityInitializer.attach(this);
   }

   @Override
   public void onSaveInstanceState(Bundle bundle) {
      bundle.getClass();
      LifecycleObserverHolder registry = this.lifecycleRegistry;
      // The thread check runs before the state change; the state is set before the superclass
      // saves instance state.
      registry.checkThread("setCurrentState");
      registry.setState(LifecycleState.CREATED);
      super.onSaveInstanceState(bundle);
   }
}
