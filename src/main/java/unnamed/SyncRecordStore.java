/*
 * Persists the sync-run log in private SharedPreferences under the key "records", stored as a JSON
 * array, and mirrors the most recently saved list into the shared records state. load parses that
 * array back into strings. save rebuilds the array from any list and can publish a copy of it. The
 * class never takes LOCK itself, so a caller that reads, changes and saves must hold LOCK around
 * the whole sequence.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The log of past sync runs shown in the sync settings, kept as a JSON array of strings in
 * "readerzen_sync_records". LOCK guards read-modify-write across instances; save replaces the
 * whole log (an empty list clears it), and notify publishes the new list to observers.
 */
public final class SyncRecordStore {
    public static final Object LOCK = new Object();
    public static final ObservableState records = new ObservableState(new ArrayList<>());

    public final SharedPreferences prefs;

    public SyncRecordStore(Context context) {
        // Uses the application context, so keeping a store does not keep the caller's own Context
        // alive.
        this.prefs = context.getApplicationContext().getSharedPreferences("readerzen_sync_records", Context.MODE_PRIVATE);
    }

    public List<String> load() {
        ArrayList<String> result = new ArrayList<>();
        try {
            // A missing key reads as "[]" and gives an empty list; elements that are not strings
            // come back as their text.
            JSONArray array = new JSONArray(prefs.getString("records", "[]"));
            for (int i = 0; i < array.length(); i++) result.add(array.optString(i));
        } catch (JSONException e) {
            // Stored text that cannot be parsed yields an empty list.
            result.clear();
        }
        return result;
    }

    /**
     * Replaces the whole stored log, writing each element through String.valueOf. The separate
     * copy means that later changes to the caller's list never reach observers. apply writes to
     * disk in the background, so observers can see the new list before it is on disk.
     */
    public void save(List list, boolean notify) {
        JSONArray array = new JSONArray();
        ArrayList<String> copy = new ArrayList<>();
        for (Object item : list) {
            array.put(String.valueOf(item));
            copy.add(String.valueOf(item));
        }
        prefs.edit().putString("records", array.toString()).apply();
        if (notify) records.setValue(copy);
    }
}
