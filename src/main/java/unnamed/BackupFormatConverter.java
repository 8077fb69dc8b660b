/*
 * Converts backup JSON between a version-3 layout, where every object is a record in one "records"
 * array with attributes, relationships and a URI-style id, and a formatVersion-1 layout with one
 * array per entity plus a tombstones array. The static tables drive both directions: entities
 * gives each entity's v1 array key and the attributes it copies, and dateFields lists the
 * attributes converted between epoch milliseconds (v1) and ISO-8601 text (v3). convertV3ToV1 first
 * maps File record ids to uuids, then walks the records again so that Note, Mark and Stastics
 * links become plain file uuids. convertV1ToV3 rebuilds ids and links with buildObjectUri. Shared
 * helpers trim and lower-case ids and unwrap typed values.
 */
package unnamed;

import java.time.Instant;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 备份数据在 v3 格式（records 列表）与 v1 格式（按实体分组）之间的互相转换。
 */
public abstract class BackupFormatConverter {

    /** 实体名、v1 中的数组键名及需要复制的属性。 */
    public static final List entities;
    /** 按实体名索引的 {@link #entities}。 */
    public static final LinkedHashMap entitiesByName;
    /** 需要在毫秒时间戳与 ISO-8601 文本之间转换的属性。 */
    public static final Set dateFields;

    static {
        // Both converters iterate this list, so its order fixes the order of the v1 arrays and of
        // the v3 records. Attributes not listed in an entity's set are dropped in both directions.
        entities = ListFactory.listOf(new EntityMapping[]{
                new EntityMapping("Cover", "covers", SetOps.orderedSetOf(new String[]{"extraJSON", "image", "name", "updatedAt"})),
                new EntityMapping("File", "files", SetOps.orderedSetOf(new String[]{"author", "cover", "createDate", "deleteDate", "displayName", "extraJSON", "filePath", "fileSize", "fileSort", "fileType", "fromType", "isLock", "isReadOver", "isRemove", "isTop", "lastOpenDate", "netCover", "parentId", "picModel", "pinYinName", "progress", "readChapter", "readPage", "readText", "remark", "score", "tags", "updatedAt"})),
                new EntityMapping("Mark", "marks", SetOps.orderedSetOf(new String[]{"createDate", "extraJSON", "name", "other", "updatedAt"})),
                new EntityMapping("Note", "notes", SetOps.orderedSetOf(new String[]{"chapter", "chapterTitle", "color", "createDate", "extraJSON", "leftStr", "lineType", "name", "note", "noteFont", "noteType", "rightStr", "selectStr", "startIndex", "updatedAt"})),
                new EntityMapping("Stastics", "statistics", SetOps.orderedSetOf(new String[]{"createDayStr", "extraJSON", "fileDate", "isDisplay", "name", "progress", "readMinutes", "readWordCount", "updatedAt"})),
                new EntityMapping("TxtRule", "txtRules", SetOps.orderedSetOf(new String[]{"extraJSON", "remark", "rule", "updatedAt"}))});
        // The lookup resolves a v3 "entity" value to its mapping by entityName; "SyncTombstone"
        // has no entry and is handled on its own branch. The map capacity is derived from the
        // entity count, with a floor of 16.
        int capacity = MapSizing.mapCapacity(IterableSizing.collectionSizeOrDefault(entities, 10));
        LinkedHashMap byName = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Iterator iterator = entities.iterator();
        while (iterator.hasNext()) {
            Object entity = iterator.next();
            byName.put(((EntityMapping) entity).entityName, entity);
        }
        entitiesByName = byName;
        // Membership is only tested for attributes that are already in an entity's set; tombstone
        // deletedAt values are converted by their own code paths.
        dateFields = SetOps.orderedSetOf(new String[]{"createDate", "deleteDate", "lastOpenDate", "fileDate", "updatedAt", "deletedAt"});
    }

    /**
     * Returns v1 JSON indented by 2, or null after logging an error when the input is not version
     * 3 or has no records key. Text that is not valid JSON throws JSONException from the
     * constructor.
     */
    public static String convertV3ToV1(String json) throws JSONException {
        JSONObject jSONObject2 = new JSONObject(json);
        // optInt yields 0 when "version" is missing, so such input is rejected here.
        if (jSONObject2.optInt("version") != 3 || !jSONObject2.has("records")) {
            Logger.logError("\u4e0d\u652f\u6301\u7684\u6570\u636e\u683c\u5f0f");
            return null;
        }
        JSONObject result = new JSONObject().put("formatVersion", 1).put("app", "readerZen");
        // A missing or unparsable createdAt makes parseDateToMillis return null, so the current
        // time is used instead.
        Long createdAt = parseDateToMillis(jSONObject2.optString("createdAt"));
        result.put("createdAt", createdAt != null ? createdAt.longValue() : System.currentTimeMillis());
        // Every entity array is created up front, so the output has all keys even when empty, and
        // the later getJSONArray calls cannot fail.
        Iterator iterator = entities.iterator();
        while (iterator.hasNext()) {
            result.put(((EntityMapping) iterator.next()).jsonKey, new JSONArray());
        }
        result.put("tombstones", new JSONArray()).put("webAccounts", new JSONArray());
        // A "records" key whose value is not an array is treated as an empty list.
        JSONArray records = jSONObject2.optJSONArray("records");
        if (records == null) {
            records = new JSONArray();
        }

        // 先建立 File 记录 id 到 uuid 的映射，供关联字段解析使用
        LinkedHashMap fileUuidByRecordId = new LinkedHashMap<>();
        // This pass must finish before the main pass because a Note, Mark or Stastics record may
        // come before its File. The key is the raw record id, not normalized; for example, a File
        // record whose attributes.uuid is "X1" maps its id to "x1".
        int length = records.length();
        for (int i = 0; i < length; i++) {
            JSONObject record = records.optJSONObject(i);
            if (record != null && Equality.areEqual(record.optString("entity"), "File")) {
                String uuid = extractObjectId(record);
                if (uuid != null) {
                    fileUuidByRecordId.put(record.optString("id"), uuid);
                }
            }
        }

        int recordCount = records.length();
        // This is the main pass. Each record becomes either a tombstone or an item in its entity's
        // array, and unknown entities are skipped.
        for (int i = 0; i < recordCount; i++) {
            JSONObject record = records.optJSONObject(i);
            if (record == null) {
                continue;
            }
            String entity = record.optString("entity");
            // A tombstone is kept only when entityType, targetObjectID and a usable deletedAt are
            // all present. Both ids pass through normalizeUuid, so an entityType of "File" is
            // written as "file".
            if (Equality.areEqual(entity, "SyncTombstone")) {
                JSONObject attributes = record.optJSONObject("attributes");
                JSONObject tombstone = null;
                if (attributes != null) {
                    Object entityTypeRaw = attributes.opt("entityType");
                    if (entityTypeRaw != null) {
                        String entityType = normalizeUuid(unwrapValue(entityTypeRaw).toString());
                        if (entityType != null) {
                            Object targetRaw = attributes.opt("targetObjectID");
                            if (targetRaw != null) {
                                String targetId = normalizeUuid(unwrapValue(targetRaw).toString());
                                if (targetId != null) {
                                    Object deletedAtRaw = attributes.opt("deletedAt");
                                    // unwrapValue can return JSONObject.NULL, which is neither
                                    // Number nor String, so deletedAt becomes null and the
                                    // tombstone is dropped.
                                    Object deletedAtValue = deletedAtRaw != null ? unwrapValue(deletedAtRaw) : null;
                                    Long deletedAt;
                                    if (deletedAtValue instanceof Number) {
                                        // A fractional number is truncated by longValue, so 1.9
                                        // becomes 1.
                                        deletedAt = ((Number) deletedAtValue).longValue();
                                    } else if (deletedAtValue instanceof String) {
                                        deletedAt = parseDateToMillis((String) deletedAtValue);
                                    } else {
                                        deletedAt = null;
                                    }
                                    if (deletedAt != null) {
                                        long longValue2 = deletedAt;
                                        tombstone = new JSONObject().put("entity", entityType).put("objectID", targetId).put("deletedAt", longValue2);
                                    }
                                }
                            }
                        }
                    }
                }
                if (tombstone != null) {
                    result.getJSONArray("tombstones").put(tombstone);
                }
            } else {
                EntityMapping mapping = (EntityMapping) entitiesByName.get(entity);
                if (mapping == null) {
                    continue;
                }
                // The object id comes from attributes.uuid, or else from the last segment of the
                // record id; a record with neither is skipped.
                String objectId = extractObjectId(record);
                if (objectId == null) {
                    continue;
                }
                JSONObject attributes = record.optJSONObject("attributes");
                if (attributes == null) {
                    attributes = new JSONObject();
                }
                JSONObject item = new JSONObject().put("objectID", objectId);
                for (String attrName : (Set<String>) mapping.attributes) {
                    // Only mapped attributes that are present and not JSON null are copied, in the
                    // order of the mapping's set.
                    if (attributes.has(attrName) && !attributes.isNull(attrName)) {
                        Object value = unwrapValue(attributes.get(attrName));
                        // A number is kept as a long and an ISO-8601 string is parsed to
                        // milliseconds. An unparsable string, such as "abc", or any other type is
                        // stored as JSON null rather than being omitted.
                        if (dateFields.contains(attrName)) {
                            if (value instanceof Number) {
                                value = ((Number) value).longValue();
                            } else if (value instanceof String) {
                                value = parseDateToMillis((String) value);
                            } else {
                                value = null;
                            }
                            if (value == null) {
                                value = JSONObject.NULL;
                            }
                        }
                        // Non-date values are stored already unwrapped, so a typed wrapper without
                        // its field is stored as JSON null.
                        item.put(attrName, value);
                    }
                }
                // relationships may be null; resolveRelation then returns null and no link key is
                // added.
                JSONObject relationships = record.optJSONObject("relationships");
                // Only these three entities carry a file link, and the v1 key has the same name as
                // the v3 relationship.
                switch (entity) {
                    case "Note": {
                        String fileId = resolveRelation(relationships, "file", fileUuidByRecordId);
                        if (fileId != null) {
                            item.put("file", fileId);
                        }
                        break;
                    }
                    case "Mark": {
                        String fileId = resolveRelation(relationships, "fileMarks", fileUuidByRecordId);
                        if (fileId != null) {
                            item.put("fileMarks", fileId);
                        }
                        break;
                    }
                    case "Stastics": {
                        String fileId = resolveRelation(relationships, "fileStastics", fileUuidByRecordId);
                        if (fileId != null) {
                            item.put("fileStastics", fileId);
                        }
                        break;
                    }
                    default:
                        break;
                }
                result.getJSONArray(mapping.jsonKey).put(item);
            }
        }
        return result.toString(2);
    }

    /**
     * Returns v3 JSON indented by 2, or null after logging an error when formatVersion is not 1.
     * The records list holds the entity items in table order, followed by the tombstones.
     */
    public static String convertV1ToV3(String json) throws JSONException {
        JSONObject jSONObject2 = new JSONObject(json);
        if (jSONObject2.optInt("formatVersion") != 1) {
            Logger.logError("\u4e0d\u652f\u6301\u7684\u6570\u636e\u683c\u5f0f");
            return null;
        }
        JSONArray records = new JSONArray();
        Iterator iterator = entities.iterator();
        while (iterator.hasNext()) {
            EntityMapping entityMapping = (EntityMapping) iterator.next();
            String jsonKey = entityMapping.jsonKey;
            String entityName = entityMapping.entityName;
            // A missing array is treated as empty, and top-level keys that are not in the table,
            // such as webAccounts, are ignored.
            JSONArray items = jSONObject2.optJSONArray(jsonKey);
            if (items == null) {
                items = new JSONArray();
            }
            int length = items.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = items.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                // Items without a non-blank objectID are skipped; the id is trimmed and
                // lower-cased.
                String uuid = normalizeUuid(item.optString("objectID"));
                if (uuid == null) {
                    continue;
                }
                // The uuid is also written into attributes, where extractObjectId looks for it
                // first when converting back.
                JSONObject attributes = new JSONObject().put("uuid", uuid);
                for (String attrName : (Set<String>) entityMapping.attributes) {
                    if (item.has(attrName) && !item.isNull(attrName)) {
                        Object value = item.get(attrName);
                        // Only numeric date values are converted, to Instant.toString text in UTC.
                        // Strings and other values pass through unchanged.
                        if (dateFields.contains(attrName) && value instanceof Number) {
                            value = Instant.ofEpochMilli(((Number) value).longValue()).toString();
                        }
                        attributes.put(attrName, value);
                    }
                }
                // Each link is a one-element array holding a File URI, the shape that
                // resolveRelation reads back through index 0.
                JSONObject relationships = new JSONObject();
                switch (entityName) {
                    case "Note": {
                        String fileId = normalizeUuid(item.optString("file"));
                        if (fileId != null) {
                            relationships.put("file", new JSONArray().put(buildObjectUri("File", fileId)));
                        }
                        break;
                    }
                    case "Mark": {
                        String fileId = normalizeUuid(item.optString("fileMarks"));
                        if (fileId != null) {
                            relationships.put("fileMarks", new JSONArray().put(buildObjectUri("File", fileId)));
                        }
                        break;
                    }
                    case "Stastics": {
                        String fileId = normalizeUuid(item.optString("fileStastics"));
                        if (fileId != null) {
                            relationships.put("fileStastics", new JSONArray().put(buildObjectUri("File", fileId)));
                        }
                        break;
                    }
                    default:
                        break;
                }
                // The record id joins the fixed scheme, the entity name and the uuid, so
                // extractObjectId can recover the uuid from the last '/' segment.
                records.put(new JSONObject().put("id", buildObjectUri(entityName, uuid)).put("entity", entityName).put("attributes", attributes).put("relationships", relationships));
            }
        }
        JSONArray tombstones = jSONObject2.optJSONArray("tombstones");
        if (tombstones == null) {
            tombstones = new JSONArray();
        }
        int tombstoneCount = tombstones.length();
        for (int i = 0; i < tombstoneCount; i++) {
            JSONObject tombstone = tombstones.optJSONObject(i);
            if (tombstone == null) {
                continue;
            }
            // The entity type is lower-cased here as well, the same as in the v3 to v1 direction.
            String entityType = normalizeUuid(tombstone.optString("entity"));
            if (entityType == null) {
                continue;
            }
            String targetId = normalizeUuid(tombstone.optString("objectID"));
            if (targetId == null) {
                continue;
            }
            Long deletedAt;
            // optLong returns 0 when a non-null deletedAt is not numeric, so such a tombstone is
            // still written. Only a missing or null deletedAt skips it.
            if (tombstone.has("deletedAt") && !tombstone.isNull("deletedAt")) {
                deletedAt = tombstone.optLong("deletedAt");
            } else {
                deletedAt = null;
            }
            if (deletedAt != null) {
                long longValue = deletedAt;
                // The uuid joins the type and the target with ':', for example "file" and "ab12"
                // give "file:ab12", which yields one record per deleted object.
                String tombstoneUuid = StringConcat.concat(entityType, ":", targetId);
                records.put(new JSONObject().put("id", buildObjectUri("SyncTombstone", tombstoneUuid))
                        .put("entity", "SyncTombstone")
                        .put("attributes", new JSONObject().put("uuid", tombstoneUuid).put("entityType", entityType).put("targetObjectID", targetId).put("deletedAt", Instant.ofEpochMilli(longValue).toString()))
                        .put("relationships", new JSONObject()));
            }
        }
        Long createdAt;
        // A missing createdAt falls back to the current time. A non-numeric value becomes 0
        // through optLong.
        if (jSONObject2.has("createdAt") && !jSONObject2.isNull("createdAt")) {
            createdAt = jSONObject2.optLong("createdAt");
        } else {
            createdAt = null;
        }
        String createdAtText;
        if (createdAt == null) {
            createdAtText = Instant.now().toString();
        } else {
            createdAtText = Instant.ofEpochMilli(createdAt.longValue()).toString();
        }
        return new JSONObject().put("version", 3).put("createdAt", createdAtText).put("records", records).toString(2);
    }

    /** 取关联数组的第一个记录 id，优先映射为 File 的 uuid，否则取其最后一段。 */
    public static String resolveRelation(JSONObject map, String relationName, LinkedHashMap fileUuidByRecordId) {
        // Only the first element of the relation array is read. A missing map or a relation key
        // without an array yields null.
        JSONArray jSONArray;
        if (map == null || (jSONArray = map.optJSONArray(relationName)) == null) {
            return null;
        }
        String recordId = jSONArray.optString(0);
        if (recordId == null) {
            return null;
        }
        // optString returns an empty string for a missing element, so the blank check is what
        // rejects it.
        if (StringOps.isBlank(recordId)) {
            recordId = null;
        }
        if (recordId == null) {
            return null;
        }
        String uuid = (String) fileUuidByRecordId.get(recordId);
        if (uuid == null) {
            return normalizeUuid(StringOps.substringAfterLast(recordId, '/', recordId));
        }
        return uuid;
    }

    /** 解析 ISO-8601 时间文本，失败时返回 null。 */
    public static Long parseDateToMillis(String text) {
        // Any Throwable from Instant.parse, including on null or malformed text, is caught, and
        // null is returned instead of the exception being thrown.
        Object obj2;
        try {
            obj2 = Instant.parse(text).toEpochMilli();
        } catch (Throwable th2) {
            obj2 = new FailureResult(th2);
        }
        return (Long) (obj2 instanceof FailureResult ? null : obj2);
    }

    /** 去除首尾空白并转为小写，空白时返回 null。 */
    public static String normalizeUuid(String value) {
        // Returning null for blank input lets every caller treat "missing" and "blank" alike and
        // skip the value.
        String normalized = StringOps.trim(value).toString().toLowerCase(Locale.ROOT);
        if (!StringOps.isBlank(normalized)) {
            return normalized;
        }
        return null;
    }

    /**
     * This builds the inverse of the last-segment parsing done by extractObjectId and
     * resolveRelation; the parts are joined without escaping.
     */
    public static String buildObjectUri(String entity, String objectId) {
        String str = "readerzen://" + entity + '/' + objectId;
        return str;
    }

    /** 优先取 attributes.uuid，否则取记录 id 的最后一段。 */
    public static String extractObjectId(JSONObject map) {
        // attributes.uuid is preferred after unwrapping and normalizing. When it is absent or
        // blank, the last '/' segment of the record id is used, and a blank result gives null.
        JSONObject jSONObject = map.optJSONObject("attributes");
        if (jSONObject != null) {
            Object uuid = jSONObject.opt("uuid");
            if (uuid != null) {
                String normalized = normalizeUuid(unwrapValue(uuid).toString());
                if (normalized != null) {
                    return normalized;
                }
            }
        }
        String id = map.optString("id");
        return normalizeUuid(StringOps.substringAfterLast(id, '/', id));
    }

    /** 展开带 type 标记的包装值，取对应类型的字段，缺失时为 {@link JSONObject#NULL}。 */
    public static Object unwrapValue(Object value) {
        // Non-objects and objects without a "type" key are returned unchanged. Otherwise the field
        // named by the type is read, and unknown types read "string". For example,
        // {"type":"integer","integer":5} gives 5, and {"type":"url","string":"s"} gives "s".
        if (!(value instanceof JSONObject)) {
            return value;
        }
        JSONObject jSONObject4 = (JSONObject) value;
        if (!jSONObject4.has("type")) {
            return value;
        }
        Object string;
        String type = jSONObject4.optString("type");
        if (type != null) {
            switch (type) {
                case "date": {
                    string = jSONObject4.opt("date");
                    break;
                }
                case "integer": {
                    string = jSONObject4.opt("integer");
                    break;
                }
                case "double": {
                    string = jSONObject4.opt("double");
                    break;
                }
                case "boolean": {
                    string = jSONObject4.opt("boolean");
                    break;
                }
                case "data": {
                    string = jSONObject4.opt("data");
                    break;
                }
                default: {
                    string = jSONObject4.opt("string");
                    break;
                }
            }
        } else {
            string = jSONObject4.opt("string");
        }
        // A missing field becomes JSONObject.NULL rather than Java null. Callers treat it as
        // non-date, and the tombstone code drops it.
        if (string == null) {
            string = JSONObject.NULL;
        }
        return string;
    }
}
