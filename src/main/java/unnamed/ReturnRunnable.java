/*
 * Undoes one registration per instance: the variant picks which, and owner, context and value
 * carry what that undo needs. It is both a Runnable and a Disposable, and run simply disposes, so
 * the same object can be handed to code that expects either.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.database.ContentObserver;
import android.view.Window;
import android.view.WindowManager;


/**
 * The onDispose halves of effects that registered something, chosen by variant; each undoes its
 * registration: 1 drops a queued visibility observation, 2 unregisters a value from its holder's
 * store, 3 removes a session listener from its scope, 4 releases a selection key, 5 and 16
 * unregister a broadcast receiver, 6 and 17 remove a lifecycle observer, 14 unregisters the
 * brightness content observer, 15 puts the window's previous brightness back.
 */
public final class ReturnRunnable implements Disposable, Runnable {
    public final Object owner;
    /**
     * Only variants 5 and 16 read this field, and the three-argument constructor leaves it null,
     * so those variants must be built with the four-argument constructor.
     */
    public final Object context;
    public final Object value;
    public final int variant;

    public ReturnRunnable(Object owner, int variant, Object value) {
        this(owner, null, value, variant);
    }

    public ReturnRunnable(Object owner, Object context, Object value, int variant) {
        this.owner = owner;
        this.context = context;
        this.value = value;
        this.variant = variant;
    }

    @Override
    public void run() {
        dispose();
    }

    @Override
    public void dispose() {
        switch (variant) {
            case 1:
            {
                // Drops every entry that is the same object as value (identity, not equals) and
                // keeps the others in their order. The queue is drained, the survivors are saved
                // and then re-added, so entries a, value, b end as a, b, and an empty queue stays
                // empty.
                ItemQueue queue = ((ObservedVisibilityState) owner).queue;
                java.util.ArrayList kept = new java.util.ArrayList();
                while (!queue.isEmpty()) {
                    Object item = queue.poll();
                    if (item != value) kept.add(item);
                }
                for (Object item : kept) queue.add(item);
            }
                break;
            case 2:
                ((LazySaveableHolder) owner).store.unregister(value);
                break;
            case 4:
                ((ItemCollector) owner).remove((String) value);
                break;
            case 5:
            case 16:
                ((Context) context).unregisterReceiver((BroadcastReceiver) value);
                break;
            case 14:
                ((Context) owner).getContentResolver().unregisterContentObserver((ContentObserver) value);
                break;
            case 15: {
                Window window = (Window) owner;
                // A null window makes this variant do nothing.
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // With no saved brightness (a null value) the window goes back to following
                    // the system setting; otherwise the saved level is restored. The setAttributes
                    // call is what makes the window apply the change.
                    attributes.screenBrightness = value == null
                            ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : (Float) value;
                    window.setAttributes(attributes);
                }
                break;
            }
            // Any variant not listed above also lands here, so owner must then be a BaseProvider.
            default:
                // 3, 6 and 17: the observer was added to the owner's lifecycle
                ((BaseProvider) owner).getLifecycle().removeObserver(value);
                break;
        }
    }
}
