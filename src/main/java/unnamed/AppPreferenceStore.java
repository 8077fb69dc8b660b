/*
 * Wraps one SharedPreferences file per store kind and reads and writes small persisted records:
 * the install id, the account session (login flag, user and entitlements kept as JSON),
 * per-account WebDAV cleanup candidates and request timestamps. Candidate lists are stored as JSON
 * arrays of path/addedAt objects under a key that cacheKey derives from the server URL and
 * username, so each WebDAV account gets its own list in the same file. addCandidates loads, merges
 * and saves under the static storeLock, which every instance shares. Stored values that fail to
 * parse fall back to null or empty results instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppPreferenceStore extends RemoteObjectIndex {
    /**
     * Set once by a constructor and used by every instance method; the static addCandidates
     * reaches it through its store argument.
     */
    public final SharedPreferences prefs;
    /**
     * Static, so a single lock guards addCandidates' read-merge-write across all instances and
     * file kinds; saveCandidates and the other methods run without it.
     */
    public static final Object storeLock = new Object();

    public AppPreferenceStore(Context context, int kind) {

        // Kinds 1, 3 and 4 open their own files; any other value, 2 included, opens the
        // account-session file. Mode 0 there is the same value as MODE_PRIVATE.
        switch (kind) {
            case 1:
                this.prefs = context.getApplicationContext().getSharedPreferences("readerzen_webdav_garbage", Context.MODE_PRIVATE);
                return;
            case 3:
                this.prefs = context.getApplicationContext().getSharedPreferences("reader_zen_install_report", Context.MODE_PRIVATE);
                return;
            case 4:
                this.prefs = context.getApplicationContext().getSharedPreferences("readerzen_webdav_request_policy", Context.MODE_PRIVATE);
                return;
            default:
                this.prefs = context.getApplicationContext().getSharedPreferences("readerzen_account_session", 0);
        }
    }

    public AppPreferenceStore(ReaderListenForegroundService service) {
        this.prefs = service.getApplicationContext().getSharedPreferences("reader_zen_azure_speech_rate_limit", Context.MODE_PRIVATE);
    }

    public final String getOrCreateInstallId() {
        SharedPreferences store = this.prefs;
        String installId = store.getString("install_id", null);
        // A missing or blank id is replaced by a random UUID, saved with apply() (in memory at
        // once, written to disk asynchronously) and returned, so later calls read the same value
        // back.
        if (installId != null && !StringUtils.isBlank(installId)) {
            return installId;
        } else {
            String newId = UUID.randomUUID().toString();
            store.edit().putString("install_id", newId).apply();
            return newId;
        }
    }

    public final String getSessionToken() {
        return this.prefs.getString("session_token", null);
    }

    public final void clearSession() {
        // Removes only the login flag, the user and entitlements JSON and the last session check
        // time; session_token and install_id stay in place.
        this.prefs.edit().remove("logged_in").remove("user_json").remove("entitlements_json").remove("last_session_check_ms").apply();
    }

    /**
     * Rebuilds the session from three keys read separately: the login flag defaults to false, a
     * missing or blank user entry gives null, and entitlements start as the empty list. Each JSON
     * part is parsed in its own try, so a broken user entry does not discard valid entitlements,
     * or the other way round.
     */
    public final UserSettings getAccountSession() {
        SharedPreferences store = this.prefs;
        boolean loggedIn = store.getBoolean("logged_in", false);
        String userJson = store.getString("user_json", null);
        UserInfo user;
        if (userJson != null && !StringUtils.isBlank(userJson)) {
            Object parsedUser;
            try {
                JSONObject userObject = new JSONObject(userJson);
                parsedUser = new UserInfo(JsonHelper.optField(userObject, "id"), JsonHelper.optField(userObject, "created_at"), JsonHelper.optField(userObject, "updated_at"));
            } catch (Throwable e) {
                parsedUser = new ResultFailure(e);
            }

            // A user entry that cannot be parsed counts as no user.
            user = (UserInfo)(parsedUser instanceof ResultFailure ? null : parsedUser);
        } else {
            user = null;
        }

        String entitlementsJson = store.getString("entitlements_json", null);
        List entitlements = EmptyListImpl.INSTANCE;
        if (entitlementsJson != null && !StringUtils.isBlank(entitlementsJson)) {
            Object parsedEntitlements;
            try {
                JSONArray array = new JSONArray(entitlementsJson);
                EntityList builder = CollectionUtils2.newListBuilder();
                int index = 0;

                // Elements that are not JSON objects are skipped, so an array like [{...}, 5]
                // gives one entitlement.
                for (int length = array.length(); index < length; ++index) {
                    JSONObject item = array.optJSONObject(index);
                    if (item != null) {
                        builder.add(new EntitlementItem(JsonHelper.optField(item, "product_code"), JsonHelper.optField(item, "type"), JsonHelper.optField(item, "status"), JsonHelper.optField(item, "start_at"), JsonHelper.optField(item, "expires_at")));
                    }
                }

                parsedEntitlements = CollectionUtils2.buildList(builder);
            } catch (Throwable e) {
                parsedEntitlements = new ResultFailure(e);
            }

            // An array that cannot be parsed leaves the list empty instead of throwing.
            if (!(parsedEntitlements instanceof ResultFailure)) {
                entitlements = (List)parsedEntitlements;
            }
        }

        return KeyedLocks.create(loggedIn, user, entitlements);
    }

    /** The account's tracked objects with their last-use times (loadCandidates), as the cleanup reads them. */
    public final Map estimateRemainingTime(WebDavConfig config) throws IOException, NoSuchAlgorithmException {
        return loadCandidates(config);
    }

    /** saveCandidates under the cleanup's name. */
    public final void saveEntries(WebDavConfig config, LinkedHashMap entries) throws IOException, NoSuchAlgorithmException, JSONException {
        saveCandidates(config, entries);
    }

    /**
     * Reads the array saveCandidates wrote under candidates_ plus cacheKey: no entry or
     * unparseable text gives the empty map, an item whose path is missing or blank is dropped, and
     * a missing addedAt reads as 0. For example [{"path":"objects/a","addedAt":5},{"path":""}]
     * yields the single entry objects/a mapped to 5.
     */
    public final Map loadCandidates(WebDavConfig config) throws IOException, NoSuchAlgorithmException {
        String key = "candidates_".concat(cacheKey(config));
        SharedPreferences store = this.prefs;
        String stored = store.getString(key, null);
        EmptyMapImpl empty = EmptyMapImpl.INSTANCE;
        if (stored == null) {
            return empty;
        } else {
            Object parsed;
            try {
                JSONArray array = new JSONArray(stored);
                TimestampMapBuilder builder = new TimestampMapBuilder();
                int length = array.length();

                for (int index = 0; index < length; ++index) {
                    JSONObject item = array.optJSONObject(index);
                    if (item != null) {
                        String path = item.optString("path");
                        if (StringUtils.isBlank(path)) {
                            path = null;
                        }

                        if (path != null) {
                            builder.put(path, item.optLong("addedAt", 0L));
                        }
                    }
                }

                parsed = builder.build();
            } catch (Throwable e) {
                parsed = new ResultFailure(e);
            }

            if (parsed instanceof ResultFailure) {
                parsed = empty;
            }

            return (Map)parsed;
        }
    }

    /**
     * Splits the comma-separated list under request_timestamps and keeps values newer than 60
     * seconds before nowMs; parts that give no number are skipped and nothing is written back.
     * With nowMs 100000 the cutoff is 40000, so "30000,40000,70000" gives [70000]: the comparison
     * is strict, so a time exactly 60 s old is dropped.
     */
    public final List recentRequestTimestamps(long nowMs) {
        long cutoff = nowMs - 60000L;
        SharedPreferences store = this.prefs;
        String stored = store.getString("request_timestamps", "");
        if (stored == null) {
            stored = "";
        }

        char[] separators = new char[1];
        separators[0] = ',';
        Iterable parts = StringUtils.split(stored, separators);
        ArrayList parsed = new ArrayList();
        Iterator partIterator = parts.iterator();

        while (partIterator.hasNext()) {
            Object part = partIterator.next();
            Long value = TextReplacer.toLongOrNull((String)part);
            if (value != null) {
                parsed.add(value);
            }
        }

        ArrayList recent = new ArrayList();
        Iterator valueIterator = parsed.iterator();

        while (valueIterator.hasNext()) {
            Object value = valueIterator.next();
            if (((Number)value).longValue() > cutoff) {
                recent.add(value);
            }
        }

        return CollectionUtils.toList((Iterable)recent);
    }

    /**
     * Writes the map in its iteration order as [{"path":...,"addedAt":...}], replacing the whole
     * list for that account; keys must be Strings and values Numbers, or the casts fail.
     */
    public final void saveCandidates(WebDavConfig config, LinkedHashMap candidates) throws IOException, NoSuchAlgorithmException, JSONException {
        JSONArray array = new JSONArray();
        Iterator entryIterator = candidates.entrySet().iterator();

        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry)entryIterator.next();
            String path = (String)entry.getKey();
            long addedAt = ((Number)entry.getValue()).longValue();
            array.put(new JSONObject().put("path", path).put("addedAt", addedAt));
        }

        this.prefs.edit().putString("candidates_" + cacheKey(config), array.toString()).apply();
    }

    /**
     * Builds the per-account key suffix: the trimmed server URL, normalized when UrlBuilder can
     * parse it, joined to the trimmed username with "|", hashed with SHA-256 and written as
     * lowercase hex. A URL that fails to parse is hashed in its trimmed form instead.
     */
    public static String cacheKey(WebDavConfig config) throws IOException, NoSuchAlgorithmException {
        String serverUrl = StringUtils.trim(config.serverUrl).toString();

        ParsedUrl parsed;
        try {
            UrlBuilder builder = new UrlBuilder();
            builder.parseInput((ParsedUrl)null, serverUrl);
            parsed = builder.build();
        } catch (IllegalArgumentException e) {
            parsed = null;
        }

        // Drops user info, query and fragment so only the server location goes into the key.
        String normalizedUrl;
        if (parsed != null) {
            UrlBuilder builder = parsed.newBuilder();
            builder.clearUserInfo();
            builder.clearQuery();
            builder.fragment = null;
            normalizedUrl = builder.build().url;
        } else {
            normalizedUrl = StringUtils.trim(config.serverUrl).toString();
        }

        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        String material = FloatHashing.concat(normalizedUrl, "|", StringUtils.trim(config.username).toString());
        byte[] bytes = material.getBytes(TextCharsets.UTF_8);
        byte[] hash = digest.digest(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte value : hash) {
            // %02x on a byte always gives two digits, negatives included (-1 gives "ff"), so the
            // 32-byte digest becomes 64 characters before take(24, ...) shortens it.
            hex.append(String.format("%02x", value));
        }
        return StringUtils.take(24, hex.toString());
    }

    /**
     * Records paths as cleanup candidates for one account; an empty set returns without reading or
     * writing anything.
     */
    public static final void addCandidates(AppPreferenceStore store, WebDavConfig config, Set paths) throws IOException, NoSuchAlgorithmException, JSONException {
        long now = System.currentTimeMillis();
        if (!paths.isEmpty()) {
            // Load, merge and save run under the shared lock so two concurrent calls cannot each
            // load the old list and overwrite the other's additions.
            synchronized (storeLock) {

                Map existing = store.loadCandidates(config);
                LinkedHashMap merged = new LinkedHashMap(existing);
                Iterable pathIterable = (Iterable)paths;
                ArrayList objectPaths = new ArrayList();
                Iterator pathIterator = pathIterable.iterator();

                while (true) {
                    if (!pathIterator.hasNext()) {
                        int count = objectPaths.size();

                        for (int index = 0; index < count; ++index) {
                            // putIfAbsent keeps an existing path's earlier time, so a candidate's
                            // addedAt is when it was first recorded; all paths added in one call
                            // share the same now.
                            merged.putIfAbsent(objectPaths.get(index), now);
                        }

                        store.saveCandidates(config, merged);
                        return;
                    }

                    Object next = pathIterator.next();
                    String path = (String)next;
                    // Only paths beginning with objects/ become candidates; the rest of the set is
                    // ignored.
                    if (TextReplacer.startsWith(path, "objects/", false)) {
                        objectPaths.add(next);
                    }
                }
            }
        }
    }

    /**
     * The new snapshot data with its creation time replaced by the remote data's (inferred from the
     * WebDAV upload, which compares sizes and hashes next): unchanged books then give the same bytes
     * as the backup already uploaded. Remote data that is not a JSON object leaves dataJson as is.
     */
    public static String replaceSnapshotEntry(String dataJson, String remoteJson) throws JSONException {
        // Besides non-object remote data, a null or blank remote and a remote object without
        // createdAt also return dataJson untouched; dataJson itself must parse as a JSON object,
        // or the parse below throws JSONException.
        if (remoteJson == null || remoteJson.trim().isEmpty()) {
            return dataJson;
        }
        JSONObject remote;
        try {
            remote = new JSONObject(remoteJson);
        } catch (JSONException e) {
            return dataJson;
        }
        if (!remote.has("createdAt")) {
            return dataJson;
        }
        JSONObject data = new JSONObject(dataJson);
        // The remote value is copied as stored, whatever its JSON type, and the result is
        // JSONObject's own serialization rather than the original text.
        data.put("createdAt", remote.get("createdAt"));
        return data.toString();
    }
}
