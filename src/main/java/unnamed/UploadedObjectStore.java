/*
 * Keeps one JSON array string per account in private SharedPreferences. getUploaded parses that
 * string into a new list on each call. markUploaded reads the list, drops any entry with the same
 * id, appends the new entry and writes the whole array back. Writes hold the static LOCK, so two
 * updates within this process do not overwrite each other's entry; reads take no lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Remembers, per WebDAV account, which objects (books, by object id) were uploaded and with
 * which SHA-256, so a later sync uploads only what changed. Stored as JSON in
 * "readerzen_webdav_uploads" under "uploaded_" + the account key.
 */
public final class UploadedObjectStore {
    /**
     * Static, so every instance of the store shares this one lock.
     */
    public static final Object LOCK = new Object();
    public final SharedPreferences prefs;

    public UploadedObjectStore(Context context) {
        // Uses the application context, so the store does not hold on to an activity.
        this.prefs = context.getApplicationContext().getSharedPreferences("readerzen_webdav_uploads", Context.MODE_PRIVATE);
    }

    private static String key(WebDavConfig config) {
        return "uploaded_".concat(WebDavSyncStore.baselineKey(config));
    }

    /** The uploaded objects of the account; an unreadable entry yields an empty list. */
    public List<UploadedObject> getUploaded(WebDavConfig config) {
        ArrayList<UploadedObject> result = new ArrayList<>();
        String raw = prefs.getString(key(config), null);
        if (raw == null) return result;
        try {
            JSONArray array = new JSONArray(raw);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Elements that are not JSON objects are skipped.
                if (item == null) continue;
                String id = item.optString("objectId");
                // optString returns "" for a missing key, so entries with a missing or blank id
                // are skipped.
                if (id.trim().isEmpty()) continue;
                result.add(new UploadedObject(id, item.optString("sha256")));
            }
        } catch (JSONException e) {
            // A parse error discards the entries already read, so the result is all or nothing.
            result.clear();
        }
        return result;
    }

    /** Records (or replaces) the upload of objectId with its hash; ids match ignoring case. */
    public void markUploaded(WebDavConfig config, String objectId, String sha256) {
        synchronized (LOCK) {
            List<UploadedObject> current = getUploaded(config);
            JSONArray array = new JSONArray();
            try {
                for (UploadedObject o : current) {
                    // The match ignores case, so abc and ABC replace each other; the new entry
                    // always goes last.
                    if (!o.objectId.equalsIgnoreCase(objectId)) {
                        array.put(new JSONObject().put("objectId", o.objectId).put("sha256", o.sha256));
                    }
                }
                // A null hash is stored as an empty string.
                array.put(new JSONObject().put("objectId", objectId).put("sha256", sha256 == null ? "" : sha256));
            } catch (JSONException e) {
                // Wraps the checked exception, so callers see an unchecked one.
                throw new IllegalStateException(e);
            }
            // apply updates the in-memory value at once and writes to disk later, so a following
            // getUploaded already sees the change.
            prefs.edit().putString(key(config), array.toString()).apply();
        }
    }
}
