/*
 * Saves a per-book map of SyncStatusEntry records in SharedPreferences as a JSON array and exposes
 * it through one static StateCell shared by every instance. The first instance built loads the
 * saved JSON into the cell under lock, and later instances reuse the cell. Every change goes
 * through updateStates. Under the same lock it applies a function to the current map, publishes
 * the result, and writes the whole map back as JSON.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WebDavTransferStore {

    private static final String PREFS_NAME = "readerzen_webdav_transfer_states";

    private static final String KEY_STATES = "states";

    /**
     * Guarded by lock, so the saved states are read into stateFlow only once while the class is
     * loaded, even if several stores are created.
     */
    public static boolean loaded;

    public static final Object lock = new Object();

    public static final StateCell stateFlow = StateFlows.create(EmptyMapValue.INSTANCE);

    /** The shared states cell (stateFlow): book id to SyncStatusEntry. */
    public static final StateCell statusMap = stateFlow;

    public final SharedPreferences prefs;
    public final StateCell states;

    public WebDavTransferStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The check and the load both happen inside lock, so two constructors running at the same
        // time cannot both load.
        synchronized (lock) {
            if (!loaded) {
                stateFlow.updateState(null, loadStates());
                loaded = true;
            }
        }
        states = stateFlow;
    }

    /**
     * Writes one JSON object per map value and no keys, because loadStates rebuilds the keys from
     * bookId. Any JSON exception is rethrown without being wrapped.
     */
    public static JSONArray toJsonArray(Map map) {
        try {
            JSONArray array = new JSONArray();
            for (SyncStatusEntry entry : (Collection<SyncStatusEntry>) map.values()) {
                array.put(new JSONObject().put("bookId", entry.bookId).put("status", entry.status.name())
                        .put("remotePath", entry.remotePath).put("remoteName", entry.remoteName)
                        .put("originalName", entry.originalName).put("size", entry.size).put("sha256", entry.sha256)
                        .put("lastError", entry.lastError));
            }
            return array;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final StateCell getStates() {
        return states;
    }

    public final void removeStates(ArrayList arrayList) {
        // An empty list skips the update, so no preferences write happens.
        if (arrayList.isEmpty()) {
            return;
        }
        updateStates(new RemoveStatesLambda(5, arrayList));
    }

    public final Map loadStates() {
        // If no JSON has been saved, the result is the empty map.
        String json = prefs.getString(KEY_STATES, null);
        EmptyMapValue empty = EmptyMapValue.INSTANCE;
        Object fallback = empty;
        if (json == null) {
            return empty;
        }
        Object result;
        try {
            JSONArray array = new JSONArray(json);
            MapBuilder builder = new MapBuilder();
            int limit = array.length();
            for (int index = 0; index < limit; index++) {
                JSONObject obj = array.optJSONObject(index);
                if (obj != null) {
                    String str = obj.optString("bookId");
                    // optString gives an empty string for a missing field, so entries with a
                    // missing or blank bookId are skipped.
                    if (StringExt.isBlank(str)) {
                        str = null;
                    }
                    if (str != null) {
                        Object parsed;
                        // An unknown status name makes valueOf throw. Only that entry is dropped;
                        // the rest of the load continues.
                        try {
                            String name = obj.optString("status");
                            parsed = SyncStatus.valueOf(name);
                        } catch (Throwable e) {
                            parsed = new Failure(e);
                        }
                        if (parsed instanceof Failure) {
                            parsed = null;
                        }
                        SyncStatus status = (SyncStatus) parsed;
                        if (status != null) {
                            // Missing string fields are read as empty strings, and a missing size
                            // is read as -1.
                            builder.put(str,
                                new SyncStatusEntry(str, status, Objects.requireNonNull(obj.optString("remotePath")),
                                Objects.requireNonNull(obj.optString("remoteName")),
                                Objects.requireNonNull(obj.optString("originalName")), obj.optLong("size", -1L),
                                Objects.requireNonNull(obj.optString("sha256")),
                                Objects.requireNonNull(obj.optString("lastError"))));
                        }
                    }
                }
            }
            result = builder.build();
        } catch (Throwable e) {
            // If the JSON as a whole cannot be parsed, the result falls back to the empty map and
            // every entry is discarded.
            result = new Failure(e);
        }
        return (Map) (!(result instanceof Failure) ? result : fallback);
    }

    public final void updateStates(UnaryFunction function1) {
        synchronized (lock) {
            StateCell flow = stateFlow;
            // Reading, transforming, publishing and saving all happen under lock, so updates run
            // one after another and the saved JSON matches the published map.
            Map map = (Map) function1.invoke(flow.getValue());
            flow.setValue(map);
            prefs.edit().putString(KEY_STATES, WebDavTransferStore.toJsonArray(map).toString()).apply();
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    /** Applies one update of the states map (updateStates). */
    public final void update(TransferUpdate update) {
        updateStates(update);
    }

    /** Puts each SyncStatusEntry of the list under its book id, replacing what was there. */
    public final void putAll(List entries) {
        // An empty list returns early without writing anything.
        if (entries.isEmpty()) {
            return;
        }
        updateStates(new UnaryFunction() {
            @Override
            public Object invoke(Object states) {
                // Copies into a LinkedHashMap, so the current map is not changed in place. A
                // bookId that is already present keeps its position, and its value is replaced.
                java.util.LinkedHashMap map = new java.util.LinkedHashMap((Map) states);
                for (Object entry : entries) {
                    map.put(((SyncStatusEntry) entry).bookId, entry);
                }
                return map;
            }
        });
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged and the
     * compiler does not require it to be declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
