/*
 * Stores WebDAV sync data per account in one private preferences file. Under "baselines_" plus the
 * account key it keeps a JSON object mapping book id to baseline hash, and under "conflicts_" plus
 * the same key a JSON array of conflict records. The account key is a SHA-256 hex digest built
 * from the server URL and username, so each server and user pair gets separate entries. Reading
 * either value falls back to an empty map or list when nothing is stored or the JSON cannot be
 * parsed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WebDavSyncStore {
    /**
     * Shared by every instance; getConflicts and saveBaseline hold it, so a read cannot interleave
     * with saveBaseline's load, change and write.
     */
    public static final Object lock;
    /**
     * Starts as an empty list and receives each conflict list that saveConflicts writes, whatever
     * the account.
     */
    public static final MutableState3 changes;
    public final SharedPreferences prefs;

    public WebDavSyncStore(Context context) {
        context.getClass();
        this.prefs = context.getApplicationContext().getSharedPreferences("readerzen_webdav_file_sync", Context.MODE_PRIVATE);
    }

    /**
     * Trimming and lower-casing with Locale.ROOT make " Host " and "host" give the same key; the
     * result is 64 hex characters.
     */
    public static String baselineKey(WebDavConfig webDavConfig) {
        try {
            String host = StringUtils.trim(webDavConfig.serverUrl).toString().toLowerCase(Locale.ROOT);
            host.getClass();
            String user = StringUtils.trim(webDavConfig.username).toString().toLowerCase(Locale.ROOT);
            user.getClass();
            String joined = FloatHashing.joinWithSeparator(host, "|", user);
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = joined.getBytes(TextCharsets.UTF_8);
            bytes.getClass();
            byte[] digest = instance.digest(bytes);
            digest.getClass();
            StringBuilder stringBuilder = new StringBuilder();
            String separator = "";
            stringBuilder.append(separator);
            int index = 0;
            for (byte hexByte : digest) {
                if (++index > 1) {
                    stringBuilder.append(separator);
                }
                // Each byte becomes two lower-case hex digits, with negatives taken as unsigned
                // (-1 gives ff, 10 gives 0a); the separator is empty, so the digits run together.
                stringBuilder.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(hexByte)}, 1)));
            }
            stringBuilder.append(separator);
            return stringBuilder.toString();
        } catch (Throwable th) {
            // Any failure, including an unavailable digest algorithm, is rethrown as it is rather
            // than wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Every JSON value is read with optString, so numbers come back in their string form.
     */
    public final Map loadBaselines(WebDavConfig config) {
        String key = "baselines_".concat(WebDavSyncStore.baselineKey(config));
        String raw = this.prefs.getString(key, null);
        EmptyMapHolder empty = EmptyMapHolder.INSTANCE;
        Object fail = empty;
        if (raw == null) {
            return empty;
        }
        Object obj;
        try {
            JSONObject json = new JSONObject(raw);
            MapBuilder mutableMap = new MapBuilder();
            Iterator<String> keys = json.keys();
            keys.getClass();
            while (keys.hasNext()) {
                String it = keys.next();
                mutableMap.put(it, json.optString(it));
            }
            obj = mutableMap.build();
        } catch (Throwable e) {
            obj = new ResultFailure(e);
        }
        return (Map) (!(obj instanceof ResultFailure) ? obj : fail);
    }

    /**
     * Entries that are not JSON objects, or whose bookId is blank or missing, are skipped without
     * failing the whole list; a missing remoteSize reads as -1 and missing strings as empty, since
     * optString returns "" for an absent name.
     */
    public final List loadConflicts(WebDavConfig config) {
        String key = "conflicts_".concat(WebDavSyncStore.baselineKey(config));
        String raw = this.prefs.getString(key, null);
        EmptyListHolder empty = EmptyListHolder.INSTANCE;
        Object fail = empty;
        if (raw == null) {
            return empty;
        }
        Object foldLeft;
        try {
            JSONArray result = new JSONArray(raw);
            ListBuilder a = CollectionUtils2.createList();
            int length = result.length();
            for (int i = 0; i < length; i++) {
                JSONObject optJSONObject = result.optJSONObject(i);
                if (optJSONObject == null) {
                    continue;
                }
                String bookId = optJSONObject.optString("bookId");
                if (StringUtils.isBlank(bookId)) {
                    bookId = null;
                }
                if (bookId == null) {
                    continue;
                }
                a.add(new ConflictRecord(
                        bookId,
                        Objects.requireNonNull(optJSONObject.optString("displayName")),
                        Objects.requireNonNull(optJSONObject.optString("remotePath")),
                        Objects.requireNonNull(optJSONObject.optString("remoteName")),
                        optJSONObject.optLong("remoteSize", -1L),
                        Objects.requireNonNull(optJSONObject.optString("localSha256")),
                        Objects.requireNonNull(optJSONObject.optString("remoteSha256"))
                ));
            }
            foldLeft = CollectionUtils2.toList(a);
        } catch (Throwable e) {
            foldLeft = new ResultFailure(e);
        }
        return (List) (!(foldLeft instanceof ResultFailure) ? foldLeft : fail);
    }

    /**
     * Replaces the account's whole stored list and publishes the same list to changes; it takes no
     * lock itself, and saveBaseline calls it while holding lock.
     */
    public final void saveConflicts(WebDavConfig webDavConfig, List list) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        for (ConflictRecord it : (List<ConflictRecord>) list) {
            jSONArray.put(new JSONObject().put("bookId", it.bookId).put("displayName", it.displayName).put(
                    "remotePath",
                    it.remotePath
            ).put("remoteName", it.remoteName).put(
                    "remoteSize",
                    it.remoteSize
            ).put("localSha256", it.localSha256).put("remoteSha256", it.remoteSha256));
        }
        // apply updates memory at once and disk in the background, so a loadConflicts right after
        // this already sees the new list.
        this.prefs.edit().putString("conflicts_".concat(WebDavSyncStore.baselineKey(webDavConfig)), jSONArray.toString()).apply();
        MutableState3 changes = WebDavSyncStore.changes;
        changes.getClass();
        changes.updateState(null, list);
    }

    public final List getConflicts(WebDavConfig config) {
        config.getClass();
        List list;
        synchronized (lock) {
            list = loadConflicts(config);
        }
        return list;
    }

    /**
     * Records a baseline and clears the book's conflicts in one locked step: saveBaseline(cfg,
     * "AbC", "h") stores "abc" -> "h" and drops conflicts whose bookId is "abc" in any case.
     */
    public final void saveBaseline(WebDavConfig webDavConfig, String string, String string2) throws JSONException {
        webDavConfig.getClass();
        string.getClass();
        string2.getClass();
        synchronized (lock) {
            String key = "baselines_".concat(WebDavSyncStore.baselineKey(webDavConfig));
            Map loadBaselines = loadBaselines(webDavConfig);
            // loadBaselines may return the shared empty map, so the new entry is added to a fresh
            // copy.
            Map mutableMap = new LinkedHashMap<>(loadBaselines);
            String lowerKey = string.toLowerCase(Locale.ROOT);
            lowerKey.getClass();
            mutableMap.put(lowerKey, string2);
            // The whole map is rewritten each time, as one JSON object per account.
            this.prefs.edit().putString(key, new JSONObject(mutableMap).toString()).apply();
            ArrayList remaining = new ArrayList<>();
            for (Object next : (Iterable) loadConflicts(webDavConfig)) {
                if (!((ConflictRecord) next).bookId.equalsIgnoreCase(string)) {
                    remaining.add(next);
                }
            }
            saveConflicts(webDavConfig, remaining);
        }
    }

    /** The sync's name for saveBaseline: records hash as the book's synced baseline. */
    public final void updateRecord(WebDavConfig webDavConfig, String bookId, String hash) {
        try {
            saveBaseline(webDavConfig, bookId, hash);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Type erasure makes the cast a no-op, so a checked exception leaves unchanged without being
     * declared; the RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        lock = new Object();
        changes = StateFlows.create(EmptyListHolder.INSTANCE);
    }
}
