package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Dispatches the system back press to the callbacks registered for it (androidx's
 * OnBackPressedDispatcher): register ties a callback to its lifecycle owner; the most recently
 * registered callback is asked first.
 */
public final class SessionStore {
    private final ArrayList<Object[]> entries = new ArrayList<>();

    public synchronized void register(Object owner, Object callback) {
        entries.add(new Object[]{owner, callback});
    }

    public synchronized void unregister(Object callback) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i)[1] == callback) entries.remove(i);
        }
    }

    /** The registered callbacks, the one to ask first at index 0. */
    public synchronized List<Object> callbacks() {
        ArrayList<Object> result = new ArrayList<>();
        for (int i = entries.size() - 1; i >= 0; i--) result.add(entries.get(i)[1]);
        return result;
    }
}
