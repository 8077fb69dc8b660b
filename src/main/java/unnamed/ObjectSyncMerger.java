/*
 * Merges two JSON backup documents into one pretty-printed JSON string. For each section in
 * typesByKey, items from both sides are indexed by a normalised objectID: base items win unless
 * the other copy has a strictly newer updatedAt. Tombstones from both sides are combined, keeping
 * the latest deletion per object. Entities deleted at or after their last update are dropped, and
 * an entity updated after its tombstone drops that tombstone. The output keeps base's other
 * top-level keys, sorts each section by id, writes the surviving tombstones and takes the larger
 * createdAt.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ObjectSyncMerger {
    // Section key in the backup JSON -> entity type name used by tombstones
    public static final LinkedHashMap typesByKey;

    static {
        CacheResult[] pairs = {new CacheResult("covers", "cover"), new CacheResult("files", "file"), new CacheResult("marks", "mark"),
                new CacheResult("notes", "note"), new CacheResult("statistics", "statistics"), new CacheResult("txtRules", "txtRule")};
        LinkedHashMap map = new LinkedHashMap<>(MapUtils.mapCapacity(6));
        MapUtils.putPairs(map, pairs);
        typesByKey = map;
    }

    public static final String mergeJson(String base, String other) throws JSONException {
        // Fails with NullPointerException on a null other document; malformed JSON from either
        // side throws JSONException.
        other.getClass();
        JSONObject baseJson = new JSONObject(base);
        JSONObject otherJson = new JSONObject(other);
        // The result starts as a deep copy of base, so base's unrelated top-level keys survive.
        // Keys that exist only in other are not carried over.
        JSONObject result = new JSONObject(baseJson.toString());
        Map entitiesBySection = new LinkedHashMap();
        Iterator it = typesByKey.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object next = entry.getKey();
            next.getClass();
            String section = (String) next;
            LinkedHashMap byId = new LinkedHashMap();
            JSONArray otherItems = otherJson.optJSONArray(section);
            if (otherItems != null) {
                int length = otherItems.length();
                for (int i = 0; i < length; i++) {
                    JSONObject item = otherItems.optJSONObject(i);
                    if (item != null) {
                        String id = objectKey(item);
                        if (id != null) {
                            // Other's items go in first, so an id present only in other is kept.
                            // Items without a usable objectID are dropped from the output.
                            byId.put(id, new JSONObject(item.toString()));
                        }
                    }
                }
            }
            JSONArray baseItems = baseJson.optJSONArray(section);
            if (baseItems != null) {
                int length2 = baseItems.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    JSONObject item = baseItems.optJSONObject(i2);
                    if (item != null) {
                        String id = objectKey(item);
                        if (id != null) {
                            Object obj = byId.get(id);
                            if (obj != null) {
                                JSONObject existing = (JSONObject) obj;
                                Long baseUpdatedAt = updatedAt(item);
                                Long otherUpdatedAt = updatedAt(existing);
                                // The other side's copy wins when it is newer
                                if (baseUpdatedAt != null && otherUpdatedAt != null && otherUpdatedAt.longValue() > baseUpdatedAt.longValue()) {
                                    continue;
                                }
                            }
                            byId.put(id, new JSONObject(item.toString()));
                        }
                    }
                }
            }
            entitiesBySection.put(section, byId);
        }
        LinkedHashMap tombstones = new LinkedHashMap();
        addTombstones(tombstones, otherJson);
        // Other is read first and base second. Because addTombstones replaces on equal deletedAt,
        // base's tombstone wins a tie.
        addTombstones(tombstones, baseJson);
        Iterator it2 = typesByKey.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            Object next = entry.getKey();
            next.getClass();
            String section = (String) next;
            Object nextValue = entry.getValue();
            nextValue.getClass();
            String entityType = (String) nextValue;
            LinkedHashMap byId = (LinkedHashMap) MapUtils.getOrThrow(section, entitiesBySection);
            // Sections whose entity type is not in BackupCategories.TYPES skip tombstone checks
            // entirely.
            if (BackupCategories.TYPES.contains(entityType)) {
                Iterator entityIterator = byId.entrySet().iterator();
                while (entityIterator.hasNext()) {
                    Object nextEntity = entityIterator.next();
                    nextEntity.getClass();
                    Map.Entry entityEntry = (Map.Entry) nextEntity;
                    Object entityKey = entityEntry.getKey();
                    entityKey.getClass();
                    String id = (String) entityKey;
                    Object value = entityEntry.getValue();
                    value.getClass();
                    JSONObject entity = (JSONObject) value;
                    ObjectKey tombstoneKey = new ObjectKey(entityType, id);
                    Object obj = tombstones.get(tombstoneKey);
                    if (obj != null) {
                        JSONObject tombstone = (JSONObject) obj;
                        long deletedAt = tombstone.optLong("deletedAt", 0L);
                        Long entityUpdatedAt = updatedAt(entity);
                        // An entity edited after its deletion survives and drops the tombstone
                        if (entityUpdatedAt == null || deletedAt >= entityUpdatedAt.longValue()) {
                            // Removal goes through the iterator so the map can shrink during the
                            // loop without a ConcurrentModificationException.
                            entityIterator.remove();
                        } else {
                            tombstones.remove(tombstoneKey);
                        }
                    }
                }
            }
            JSONArray items = new JSONArray();
            // Copying into a TreeMap orders items by their lowercase id in natural String order,
            // which makes the output independent of input order.
            Collection sortedItems = new TreeMap(byId).values();
            sortedItems.getClass();
            Iterator it3 = sortedItems.iterator();
            while (it3.hasNext()) {
                items.put(it3.next());
            }
            result.put(section, items);
        }
        JSONArray tombstoneArray = new JSONArray();
        Set tombstoneEntries = tombstones.entrySet();
        tombstoneEntries.getClass();
        // Tombstones are ordered by the comparator chain built from ValueConverter kinds 22 and
        // 23. Tombstones whose type has no section here, or whose entity was not matched, still
        // appear.
        Iterator it4 = CollectionUtils.sortedWith(tombstoneEntries, ComparisonUtil.combineLambdas(new ValueConverter(22), new ValueConverter(23))).iterator();
        while (it4.hasNext()) {
            tombstoneArray.put(((Map.Entry) it4.next()).getValue());
        }
        result.put("tombstones", tombstoneArray);
        // A side without createdAt counts as 0, so the merged value is the later of the two
        // timestamps.
        result.put("createdAt", Math.max(baseJson.optLong("createdAt", 0L), otherJson.optLong("createdAt", 0L)));
        // Serialised with an indent of 2.
        String merged = result.toString(2);
        merged.getClass();
        return merged;
    }

    /**
     * Adds copies of valid tombstones from json into the map keyed by entity type and id. An entry
     * is skipped unless its type is in BackupCategories.TYPES, it has a usable objectID and its
     * deletedAt is positive.
     */
    public static final void addTombstones(LinkedHashMap tombstones, JSONObject json) throws JSONException {
        JSONArray entries = json.optJSONArray("tombstones");
        if (entries != null) {
            int length = entries.length();
            for (int i = 0; i < length; i++) {
                JSONObject entry = entries.optJSONObject(i);
                if (entry != null) {
                    String entity = entry.optString("entity");
                    entity.getClass();
                    // The entity name is trimmed and lower-cased so type matching ignores case and
                    // surrounding spaces.
                    String entityType = StringUtils.trim(entity).toString().toLowerCase(Locale.ROOT);
                    entityType.getClass();
                    String id = objectKey(entry);
                    if (id != null) {
                        long deletedAt = entry.optLong("deletedAt", 0L);
                        if (BackupCategories.TYPES.contains(entityType) && deletedAt > 0) {
                            ObjectKey key = new ObjectKey(entityType, id);
                            Object obj = tombstones.get(key);
                            // Keep the most recent deletion per object
                            if (deletedAt >= (obj == null ? 0L : ((JSONObject) obj).optLong("deletedAt", 0L))) {
                                tombstones.put(key, new JSONObject(entry.toString()));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Normalises objectID by trimming and lower-casing with Locale.ROOT, so " ABC" and "abc" map
     * to the same key. A missing or blank id yields null, which callers treat as unusable.
     */
    public static final String objectKey(JSONObject json) {
        String objectId = json.optString("objectID");
        objectId.getClass();
        String trimmed = StringUtils.trim(objectId).toString();
        if (trimmed.length() <= 0) {
            trimmed = null;
        }
        if (trimmed != null) {
            String lowerCase = trimmed.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            return lowerCase;
        }
        return null;
    }

    /**
     * Returns null when updatedAt is absent, JSON null, non-numeric (optLong gives 0) or not
     * positive, so only real timestamps take part in comparisons.
     */
    public static final Long updatedAt(JSONObject json) {
        if (!json.has("updatedAt") || json.isNull("updatedAt")) {
            return null;
        }
        long value = json.optLong("updatedAt");
        if (value <= 0) {
            return null;
        }
        return Long.valueOf(value);
    }
}
