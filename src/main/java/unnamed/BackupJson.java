/*
 * Reads and writes backup JSON with org.json. importBackup runs a FileJsonFilter over each object
 * of the files array to fill a set, and returns an untouched copy when the set stays empty.
 * Otherwise it rebuilds the files, marks, notes, statistics and tombstones arrays of the copy
 * without the objects the filters match, counting them in a SyncCounter. The other methods are
 * small null-tolerant helpers: optional strings and longs, blank-to-null normalisation, file
 * fingerprints and list-to-array mapping.
 */
package unnamed;

import java.io.File;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BackupJson {

   public static final List SECTION_KEYS;

   /** The backup's section keys (SECTION_KEYS), as the merge walks them. */
   public static final List BACKUP_KEYS;

   public static final BuiltInFileFilterResult importBackup(JSONObject root) throws JSONException {
      // The string round trip gives a separate copy, so filterArray can read each section from
      // root while writing the filtered arrays into filteredRoot.
      JSONObject filteredRoot = new JSONObject(root.toString());

      LinkedHashSet blockedFiles = new LinkedHashSet<>();
      JSONArray files = root.optJSONArray("files");
      forEachObject(files, new FileJsonFilter(blockedFiles, 0));

      // With nothing collected, the copy is returned as is with a count of 0.
      if (blockedFiles.isEmpty()) return new BuiltInFileFilterResult(filteredRoot, 0);

      SyncCounter counter = new SyncCounter();

      filterArray(root, counter, filteredRoot, "files", new FileJsonFilter(blockedFiles, 1));
      filterArray(root, counter, filteredRoot, "marks", new FileJsonFilter(blockedFiles, 2));
      filterArray(root, counter, filteredRoot, "notes", new FileJsonFilter(blockedFiles, 3));
      filterArray(root, counter, filteredRoot, "statistics", new FileJsonFilter(blockedFiles, 4));
      filterArray(root, counter, filteredRoot, "tombstones", new FileJsonFilter(blockedFiles, 5));

      return new BuiltInFileFilterResult(filteredRoot, counter.count);
   }

   public static final String fileFingerprint(File file) {
      String result = null;
      // Missing paths and directories give null, and so does any failure while reading. The
      // fingerprint is the length, a colon, then Arrays.hashCode of the bytes: the three bytes 97,
      // 98, 99 give 31*(31*(31+97)+98)+99 = 126145, so "3:126145".
      if (file.exists() && file.isFile()) {
         Object some;
         try {
            some = file.length() + ":" + Arrays.hashCode(FileIo.readBytes(file));
         } catch (Throwable throwable) {
            some = new FailureResult(throwable);
         }
         if (!(some instanceof FailureResult)) {
            result = (String) some;
         }
         return result;
      }
      return result;
   }

   public static final JSONArray mapToJsonArray(AbstractList list, ValueCallback3 transform) {
      JSONArray jsonArray = new JSONArray();
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
         Object element = iterator.next();
         jsonArray.put(transform.invoke(element));
      }
      return jsonArray;
   }

   public static final void putNullable(JSONObject jsonObject, String key, Object value) throws JSONException {
      // org.json's put drops the key for a null value, so JSONObject.NULL is stored to keep the
      // key with an explicit null.
      Object jsonValue = value != null ? value : JSONObject.NULL;
      jsonObject.put(key, jsonValue);
   }

   public static final String requireObjectId(JSONObject jsonObject) {
      String objectId = optStringOrNull(jsonObject, "objectID");
      if (objectId != null) {
         // A present but blank id counts as missing, so the error is reported and null returned.
         if (TextHelpers.isBlank(objectId)) {
            objectId = null;
         }
         if (objectId != null) {
            return objectId;
         }
      }

      ErrorReporter.report("缺少字段：objectID");
      return null;
   }

   public static final Date toDate(Long timestamp) {
      Date date;
      if (timestamp != null) {
         long millis = timestamp.longValue();
         date = new Date(millis);
      } else {
         date = null;
      }
      return date;
   }

   // Copies the array under key into root, leaving out objects matched by shouldBlock and counting them.
   public static final void filterArray(JSONObject source, SyncCounter counter, JSONObject root, String key, ValueCallback3 shouldBlock) throws JSONException {
      JSONArray items = source.optJSONArray(key);
      if (items == null) {
         return;
      }

      JSONArray kept = new JSONArray();
      int length = items.length();

      for(int index = 0; index < length; ++index) {
         JSONObject item = items.optJSONObject(index);
         // Non-object elements and objects the callback does not match are copied unchanged. For
         // example, three file objects with one match leave two in root and raise counter.count by
         // 1. A missing key leaves root's entry for that key untouched.
         if (item != null && (Boolean) shouldBlock.invoke(item)) {
            ++counter.count;
         } else {
            kept.put(items.opt(index));
         }
      }

      root.put(key, kept);
   }

   public static final String getNormalizedString(JSONObject jsonObject, String key) {
      String raw = optStringOrNull(jsonObject, key);
      if (raw != null) {
         String trimmed = TextHelpers.trim(raw).toString();
         if (trimmed != null) {
            // Lower-casing with Locale.ROOT gives the same result under every device locale. For
            // example, "ABC" becomes "abc", and a value that is blank after trimming gives null.
            String normalized = trimmed.toLowerCase(Locale.ROOT);
            if (!TextHelpers.isBlank(normalized)) {
               return normalized;
            }
         }
      }

      return null;
   }

   public static final void forEachObject(JSONArray array, ValueCallback3 callback) {
      if (array == null) {
         return;
      }

      int length = array.length();

      for(int index = 0; index < length; ++index) {
         JSONObject item = array.optJSONObject(index);
         if (item != null) {
            callback.invoke(item);
         }
      }

   }

   public static final Long optLongOrNull(JSONObject jsonObject, String key) {
      Long value;
      // A key holding JSON null counts as absent, and a present value that is not a number gives
      // optLong's fallback of 0.
      if (jsonObject.has(key) && !jsonObject.isNull(key)) {
         value = Long.valueOf(jsonObject.optLong(key));
      } else {
         value = null;
      }
      return value;
   }

   public static final String optStringOrNull(JSONObject jsonObject, String key) {
      String value;
      if (jsonObject.has(key) && !jsonObject.isNull(key)) {
         value = jsonObject.optString(key);
      } else {
         value = null;
      }
      return value;
   }

   static {
      SECTION_KEYS = CollectionUtils2.listOf(new String[]{"covers", "files", "marks", "notes", "statistics", "txtRules", "tombstones"});
   }

   static {
      // This block runs after the one above, so it shares the list already built; in the other
      // order it would be null.
      BACKUP_KEYS = SECTION_KEYS;
   }

   /** A backup as BackupManager reads it: importBackup's result (built-in books left out). */
   public static final BackupPayload parse(JSONObject root) throws JSONException {
      return BackupPayload.of(importBackup(root));
   }

   /** Calls callback with each object of the array (forEachObject); a null array does nothing. */
   public static final void forEachJson(JSONArray array, ValueCallback3 callback) {
      forEachObject(array, callback);
   }

   /** Each element of the list turned into JSON by transform, in order. */
   public static final JSONArray toJsonArray(List list, ValueCallback3 transform) {
      JSONArray jsonArray = new JSONArray();
      for (Object element : list) {
         jsonArray.put(transform.invoke(element));
      }
      return jsonArray;
   }

   public static final String optString(JSONObject jsonObject, String key) {
      return optStringOrNull(jsonObject, key);
   }

   /** The file's fingerprint (fileFingerprint): length and content hash, or null. */
   public static final String fileHash(File file) {
      return fileFingerprint(file);
   }
}
