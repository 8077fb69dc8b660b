/*
 * Holds the shared providers map, one key and one provider; dispose edits the map in place,
 * removing only this provider and leaving the others under the same key.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A value provider's entry in a SaveableStateRegistry (TaskState's job, as SyncActionTask case 7
 * names it; KeyValueStore.createEntry's StoreEntry): dispose takes the provider out of its key's
 * list, so what it gives is saved no more.
 */
public final class HandlerScheduler implements ActiveJob, StoreEntry {
    private final Map<String, List<Action>> providers;
    private final String key;
    private final Action provider;

    public HandlerScheduler(Map<String, List<Action>> providers, String key, Action provider) {
        this.providers = providers;
        this.key = key;
        this.provider = provider;
    }

    @Override
    public void dispose() {
        // The key is removed first and re-added only with a non-empty list, so a key loses its map
        // entry when its last provider leaves; list.remove drops just the first equal entry.
        List<Action> list = providers.remove(key);
        if (list != null) {
            list.remove(provider);
            if (!list.isEmpty()) {
                providers.put(key, list);
            }
        }
    }
}
