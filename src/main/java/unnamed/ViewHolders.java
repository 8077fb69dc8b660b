/*
 * Keeps release listeners per view in a weak map, and tears an AndroidView holder down in a fixed
 * order: release block, unregistering, removal from its parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The listeners that are kept with a view (get makes the view's holder on first use; items are
 * the listeners, run when the view's pool releases it, see release), and the release of an
 * AndroidView's holder (dispose).
 */
public final class ViewHolders {
    /**
     * Weak keys let an unreachable view's listeners go with it.
     */
    private static final Map<View, ViewHolders> HOLDERS = new WeakHashMap<>();

    public final ArrayList items = new ArrayList();

    public static ViewHolders get(View view) {
        synchronized (HOLDERS) {
            ViewHolders holders = HOLDERS.get(view);
            if (holders == null) {
                holders = new ViewHolders();
                HOLDERS.put(view, holders);
            }
            return holders;
        }
    }

    /** Runs the view's release listeners, last added first. */
    public void release() {
        // Walks backwards so the last listener added runs first; nothing is removed, so a second
        // release runs every listener again, and entries that are neither Runnable nor Action are
        // skipped.
        for (int i = items.size() - 1; i >= 0; i--) {
            Object listener = items.get(i);
            if (listener instanceof Runnable) {
                ((Runnable) listener).run();
            } else if (listener instanceof Action) {
                ((Action) listener).invoke();
            }
        }
    }

    /**
     * Releases an AndroidView's holder: its release block runs on the view, its saved-state entry
     * is unregistered and the hosting group leaves its parent.
     */
    public static void dispose(ViewFactoryHolder holder) {
        holder.releaseBlock.invoke(holder.view);
        ViewFactoryHolder.RegistryEntry entry = holder.registryEntry;
        if (entry != null) {
            entry.unregister();
            // Cleared so a later dispose skips the unregister.
            holder.registryEntry = null;
        }
        // Only a ViewGroup parent is detached from; with no parent nothing is removed.
        if (holder.getParent() instanceof ViewGroup) {
            ((ViewGroup) holder.getParent()).removeView(holder);
        }
    }
}
