/*
 * Keeps owner-callback pairs in registration order and reads them back newest first, so later
 * registrations take priority. All list access is synchronized, while onBackPressed iterates an
 * unsynchronized snapshot taken from callbacks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Dispatches the system back press to the callbacks registered for it (androidx's
 * OnBackPressedDispatcher): register ties a callback to its lifecycle owner; the most recently
 * registered callback is asked first. A back press that no enabled callback takes runs the
 * fallback (the activity's own back handling).
 */
public final class SessionStore {
    /**
     * Each entry is a two-element array: the owner at index 0, the callback at index 1.
     */
    private final ArrayList<Object[]> entries = new ArrayList<>();
    private final Runnable fallback;

    public SessionStore(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Hands a back press to the first enabled callback, else to the fallback. */
    public void onBackPressed() {
        for (Object callback : callbacks()) {
            // Callbacks that are not BackCallback, or are disabled, are skipped; the first match
            // ends the search.
            if (callback instanceof BackCallback && ((BackCallback) callback).isEnabled()) {
                ((BackCallback) callback).handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }

    public synchronized void register(Object owner, Object callback) {
        entries.add(new Object[]{owner, callback});
    }

    public synchronized void unregister(Object callback) {
        // Walks backward so removals do not shift entries still to be checked; matches by identity
        // and removes every registration of the callback.
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i)[1] == callback) entries.remove(i);
        }
    }

    /** The registered callbacks, the one to ask first at index 0. */
    public synchronized List<Object> callbacks() {
        ArrayList<Object> result = new ArrayList<>();
        // Reversed: with A registered before B, the result is [B, A].
        for (int i = entries.size() - 1; i >= 0; i--) result.add(entries.get(i)[1]);
        return result;
    }
}
