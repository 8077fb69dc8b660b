/*
 * Keeps restored values and live value providers side by side, both keyed by string. Restored
 * lists are read once from a Bundle and drained from the front by consumeRestored; providers are
 * added per key and queried only when getMultiMap builds the map to save. Values not consumed yet
 * go into that map unchanged, and a key with providers replaces them. The delegating methods
 * (containsValue, getValue, createEntry, getAll) share these paths, so getValue consumes just as
 * consumeRestored does.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The saveable-state registry of a host activity (Compose's SaveableStateRegistryImpl, which
 * rememberSaveable saves into): KeyValueStore, TaskRegistry and MultiMapProvider are its names at
 * their callers. It starts from the lists saved under each key in the activity's saved-instance
 * Bundle (as SavedStateBundleProvider kind 1 writes them); consumeRestored hands out a key's values
 * one by one in the order they were saved, registerProvider adds a value provider under a key (the
 * entry it returns removes it), and getMultiMap saves: the values not consumed yet and what each
 * provider gives now, in a list per key. What a Bundle cannot hold is not accepted (canBeSaved).
 */
public final class SaveableStateRegistry implements KeyValueStore, TaskRegistry, MultiMapProvider {
    /** The scope savers save through: it checks values against the Bundle types (ValueSaver.canBeSaved). */
    public final SaveRequest scope = new SaveRequest(new ValueSaver(0));
    private final Map<String, List> restored = new HashMap<>();
    /**
     * Insertion-ordered, and each key's list keeps providers in registration order, which is the
     * order their values are saved in.
     */
    private final Map<String, List<Action>> providers = new LinkedHashMap<>();

    public SaveableStateRegistry(Bundle saved) {
        if (saved != null) {
            for (String key : saved.keySet()) {
                // Every Bundle entry must hold a List; any other value fails the cast with
                // ClassCastException.
                restored.put(key, (List) saved.get(key));
            }
        }
    }

    @Override
    public boolean canBeSaved(Object value) {
        return scope.canBeSaved(value);
    }

    @Override
    public boolean containsValue(Object value) {
        return canBeSaved(value);
    }

    @Override
    public Object consumeRestored(String key) {
        List list = restored.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (list.size() > 1) {
            // The rest is kept as a view of the same list: [a, b, c] returns a and leaves [b, c].
            // After the last value the key is gone, and an empty list is removed and yields null.
            restored.put(key, list.subList(1, list.size()));
        }
        return list.get(0);
    }

    @Override
    public Object getValue(String key) {
        return consumeRestored(key);
    }

    @Override
    public Object registerProvider(String key, Action valueProvider) {
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(valueProvider);
        return new HandlerScheduler(providers, key, valueProvider);
    }

    @Override
    public StoreEntry createEntry(String key, Action valueProvider) {
        return (StoreEntry) registerProvider(key, valueProvider);
    }

    /** A single provider's null is not saved; under a shared key every provider keeps its place. */
    @Override
    public Map getMultiMap() {
        // Starts from a copy of the unconsumed values, so saving does not change what
        // consumeRestored still hands out.
        Map<String, List> map = new HashMap<>(restored);
        for (Map.Entry<String, List<Action>> entry : providers.entrySet()) {
            List<Action> list = entry.getValue();
            if (list.size() == 1) {
                Object value = list.get(0).invoke();
                if (value != null) {
                    ArrayList one = new ArrayList();
                    one.add(value);
                    map.put(entry.getKey(), one);
                }
            } else {
                ArrayList values = new ArrayList();
                for (Action provider : list) {
                    // Nulls are kept here, so each value stays at its provider's index.
                    values.add(provider.invoke());
                }
                map.put(entry.getKey(), values);
            }
        }
        return map;
    }

    @Override
    public Map getAll() {
        return getMultiMap();
    }
}
