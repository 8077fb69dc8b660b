/*
 * Builds, filters and merges JSON backups of the book database, and finds cover image files on
 * disk. exportBackup reads covers, files, marks, notes, statistics, tombstones and txt rules from
 * the repository and writes them into one versioned JSON document. It leaves out the files, marks,
 * notes, statistics and file tombstones tied to the given book ids. readBackupFromUri reads such a
 * document back, compares each entry with local timestamps, and returns a reduced copy with
 * per-category counts; parseBackup hands a payload's arrays to import handlers in a fixed order.
 * resolveFile maps stored image paths to existing files under the app's files folder, and
 * listUnreferencedFiles uses it to gather image files around a set of books.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state beyond the context and the repository. The context supplies the files folder and
 * the content resolver; every export, import and scan reads from the repository.
 */
public final class BackupManager {

    /**
     * Creates its own BookDatabase from the same context; the second constructor lets a caller
     * pass in an existing one.
     */
    public BackupManager(Context context) {
        this(context, new BookDatabase(context));
    }

    public BackupManager(Context context, BookDatabase bookDatabase) {
        this.context = context;
        this.repository = bookDatabase;
    }

    public final Context context;
    public final BookDatabase repository;

    /**
     * The ids in the set are excluded books: the other books' cover images (cover and netCover)
     * are collected, and image files in the cover folders are also collected unless they belong
     * to an excluded book or match a kept book's image by hash.
     */
    public final ArrayList<File> listUnreferencedFiles(Set<String> fallback) {
        // This pass keeps the books whose objectId is not excluded; getFiles is called again
        // further down for the excluded ones, so the repository is read twice.
        Iterable local = this.repository.getFiles(null);
        ArrayList<BookRecord> oldData = new ArrayList<>();
        for (Object element : local) {
            if (!fallback.contains(((BookRecord) element).objectId)) {
                oldData.add((BookRecord) element);
            }
        }

        ArrayList<String> originalValue = new ArrayList<>();
        for (BookRecord item : oldData) {
            // listOfNotNull drops a missing cover or netCover, so each book adds zero, one or two
            // paths.
            ListHelper.addAll(originalValue, CollectionUtils2.listOfNotNull(new String[]{item.coverPath, item.netCoverPath}));
        }

        ArrayList<File> referenced = new ArrayList<>();
        for (String record : originalValue) {
            // Paths that resolveFile cannot match to an existing file are dropped here.
            File nullable = resolveFile(record);
            if (nullable != null) {
                referenced.add(nullable);
            }
        }

        // Hashes of kept images let a copy of the same image under another name in a cover folder
        // be recognised; a file whose hash cannot be computed adds no entry.
        ArrayList<String> hashes = new ArrayList<>();
        for (File file : referenced) {
            String nullable = BackupJson.fileHash(file);
            if (nullable != null) {
                hashes.add(nullable);
            }
        }

        Set hashSet = CollectionUtils.toSet(hashes);
        Iterable books = this.repository.getFiles(null);
        ArrayList<BookRecord> reflected = new ArrayList<>();
        for (Object element : books) {
            if (fallback.contains(((BookRecord) element).objectId)) {
                reflected.add((BookRecord) element);
            }
        }

        ArrayList<String> deletedData = new ArrayList<>();
        for (BookRecord item : reflected) {
            ListHelper.addAll(deletedData, CollectionUtils2.listOfNotNull(new String[]{item.coverPath, item.netCoverPath}));
        }

        ArrayList<String> deletedReferenced = new ArrayList<>();
        for (String record : deletedData) {
            File nullable = resolveFile(record);
            // Excluded books' images are compared by absolute path, not by hash, so only those
            // exact files are skipped in the folder scan below.
            String deletedPath = nullable != null ? nullable.getAbsolutePath() : null;
            if (deletedPath != null) {
                deletedReferenced.add(deletedPath);
            }
        }

        Set deletedPaths = CollectionUtils.toSet(deletedReferenced);
        // The scan covers book_covers, pdfPic and Documents/pdfPic under the app's files folder,
        // which are the same folders resolveFile searches.
        Iterable elements = CollectionUtils2.listOf(new File[]{new File(this.context.getFilesDir(), "book_covers"), new File(this.context.getFilesDir(), "pdfPic"), new File(this.context.getFilesDir(), "Documents/pdfPic")});
        ArrayList<File> result = new ArrayList<>();
        for (Object item : elements) {
            // listFiles returns null when the folder is missing or unreadable; that folder then
            // adds an empty list instead of failing.
            File[] nullable = ((File) item).listFiles();
            Iterable candidates;
            if (nullable != null) {
                ArrayList<File> finalElements = new ArrayList<>();
                candidates = finalElements;
                // Image files that belong neither to an excluded book nor to a kept image with the same hash
                for (File file : nullable) {
                    if (file.isFile()) {
                        String fileName = file.getName();
                        boolean contains = TextReplacer.endsWith(fileName, ".jpg", true) || TextReplacer.endsWith(fileName, ".jpeg", true) || TextReplacer.endsWith(fileName, ".png", true) || TextReplacer.endsWith(fileName, ".webp", true);
                        if (contains && !deletedPaths.contains(file.getAbsolutePath())) {
                            String fileHash = BackupJson.fileHash(file);
                            // A file whose hash is null cannot be matched to a kept image, so it
                            // is listed. Example: if a kept cover has hash H, x.png with hash H is
                            // skipped while y.png with any other hash is listed.
                            if (fileHash == null || !hashSet.contains(fileHash)) {
                                finalElements.add(file);
                            }
                        }
                    }
                }
            } else {
                candidates = null;
            }

            if (candidates == null) {
                candidates = EmptyCollections.emptyList;
            }
            ListHelper.addAll(result, candidates);
        }

        // The result starts with the kept books' resolved images, followed by the scanned
        // candidates. Duplicates by absolute path keep only their first occurrence.
        ArrayList combined = CollectionUtils.plus(referenced, result);
        ArrayList<File> unique = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        for (Object file : combined) {
            String filePath = ((File) file).getAbsolutePath();
            if (seen.add(filePath)) {
                unique.add((File) file);
            }
        }

        return unique;
    }

    /** The JSON backup (exportBackup) under the local-backup caller's name. */
    public final String buildBackupJson(Set<String> excludedIds) throws IOException, JSONException {
        return exportBackup(excludedIds);
    }

    /**
     * Ids in allowedIds are excluded: books with those objectIds are omitted, along with marks,
     * notes and statistics that point at them through fileObjectId. Covers and txt rules are
     * always written in full.
     */
    public final String exportBackup(Set<String> allowedIds) throws IOException, JSONException {
        var json = new JSONObject()
            .put("formatVersion", 1)
            .put("app", "readerZen")
            .put("createdAt", System.currentTimeMillis());

        // JSONObject.put returns the same object, so json, root and document all refer to one
        // object being filled in.
        var root = json.put("covers", BackupJson.toJsonArray(this.repository.getCovers(), new ToJsonFunction(16)));

        Iterable files = this.repository.getFiles(null);
        ArrayList<Object> keptFiles = new ArrayList<>();
        for (Object file : files) {
            if (!allowedIds.contains(((BookRecord) file).objectId)) {
                keptFiles.add(file);
            }
        }
        root.put("files", BackupJson.toJsonArray(keptFiles, new ToJsonFunction(17)));

        var marks = this.repository.getMarks();
        ArrayList<Object> keptMarks = new ArrayList<>();
        ListIterator marksIterator = marks.listIterator(0);
        while (marksIterator.hasNext()) {
            Object mark = marksIterator.next();
            if (!CollectionUtils.contains(allowedIds, ((MarkEntity) mark).fileObjectId)) {
                keptMarks.add(mark);
            }
        }
        root.put("marks", BackupJson.toJsonArray(keptMarks, new ToJsonFunction(18)));

        var notes = this.repository.getNotes();
        ArrayList<Object> keptNotes = new ArrayList<>();
        ListIterator notesIterator = notes.listIterator(0);
        while (notesIterator.hasNext()) {
            Object note = notesIterator.next();
            if (!CollectionUtils.contains(allowedIds, ((NoteEntity) note).fileObjectId)) {
                keptNotes.add(note);
            }
        }
        root.put("notes", BackupJson.toJsonArray(keptNotes, new ToJsonFunction(19)));

        var statistics = BookDatabase.getAllStatistics(this.repository);
        ArrayList<Object> keptStatistics = new ArrayList<>();
        ListIterator statisticsIterator = statistics.listIterator(0);
        while (statisticsIterator.hasNext()) {
            Object statistic = statisticsIterator.next();
            if (!CollectionUtils.contains(allowedIds, ((StatisticsEntity) statistic).fileObjectId)) {
                keptStatistics.add(statistic);
            }
        }
        root.put("statistics", BackupJson.toJsonArray(keptStatistics, new ToJsonFunction(20)));

        var tombstones = this.repository.getTombstones();
        JSONArray tombstoneArray = new JSONArray();
        ListIterator filtered = tombstones.listIterator(0);
        while (true) {
            if (!filtered.hasNext()) break;
            var tombstone = (SyncTombstoneEntity) filtered.next();
            // Only tombstones of entity type "file" whose target is excluded are dropped;
            // tombstones of other types are kept even when their target id is in the set.
            // deletedAt is written as epoch milliseconds, the unit readBackupFromUri compares
            // against.
            if (!tombstone.entityType.equals("file") || !allowedIds.contains(tombstone.targetObjectID)) {
                JSONObject entityJson = new JSONObject().put("entity", tombstone.entityType)
                    .put("objectID", tombstone.targetObjectID)
                    .put("deletedAt", tombstone.deletedAt.getTime());
                tombstoneArray.put(entityJson);
            }
        }

        JSONObject document = root.put("tombstones", tombstoneArray)
            .put("txtRules", BackupJson.toJsonArray(this.repository.getTxtRules(), new ToJsonFunction(21)))
            .put("webAccounts", new JSONArray());
        // Serialised with an indent of two spaces per level.
        String format = document.toString(2);
        return format;
    }

    /**
     * Returns null when formatVersion is anything other than 1; optInt yields 0 for a missing key,
     * so a payload without a version is rejected too.
     */
    public final ImportCounts parseBackup(String payload) throws JSONException {
        var dataObj = new JSONObject(payload);
        BackupPayload backup = BackupJson.parse(dataObj);
        JSONObject data = backup.data;
        if (data.optInt("formatVersion") != 1) {
            Logger.warn("不支持的数据格式");
            return null;
        } else {
            // Only files, notes and statistics are counted. The handlers fill these counters as
            // forEachJson walks each array, and the counters are read once all arrays are done.
            ImportCounter fileCount = new ImportCounter();
            ImportCounter noteCount = new ImportCounter();
            ImportCounter statisticsCount = new ImportCounter();
            // Arrays go to their handlers in this order, covers first and webAccounts last; a
            // missing array comes out of optJSONArray as null and is passed on as such.
            BackupJson.forEachJson(data.optJSONArray("covers"), new ImportEntryHandler(this, 3));
            BackupJson.forEachJson(data.optJSONArray("files"), new CountingImportHandler(this, fileCount, 1));
            BackupJson.forEachJson(data.optJSONArray("marks"), new ImportEntryHandler(this, 4));
            BackupJson.forEachJson(data.optJSONArray("notes"), new CountingImportHandler(this, noteCount, 2));
            BackupJson.forEachJson(data.optJSONArray("statistics"), new CountingImportHandler(this, statisticsCount, 0));
            BackupJson.forEachJson(data.optJSONArray("txtRules"), new ImportEntryHandler(this, 0));
            BackupJson.forEachJson(data.optJSONArray("tombstones"), new ImportEntryHandler(this, 1));
            BackupJson.forEachJson(data.optJSONArray("webAccounts"), new ImportEntryHandler(this, 2));
            return new ImportCounts(fileCount.count, noteCount.count, statisticsCount.count);
        }
    }

    public final BackupResult readBackupFromUri(Uri uri) throws IOException, JSONException {
        // A null stream logs an error and yields null rather than throwing.
        InputStream allowed = this.context.getContentResolver().openInputStream(uri);
        if (allowed == null) {
            Logger.error("无法读取文件");
            return null;
        } else {
            String text;
            try {
                text = ReaderUiUtils.readAll(new BufferedReader(new InputStreamReader(allowed, TextCharsets.DEFAULT), 8192));
            } catch (Throwable e) {
                CloseableUtils.closeFinally(allowed, e);
                throw e;
            }
            allowed.close();
            // The raw text goes through BackupFormat.unwrap before JSON parsing.
            var cursor = BackupFormat.unwrap(text);
            BackupPayload parsed = BackupJson.parse(new JSONObject(cursor));
            JSONObject local = parsed.data;

            // Each local collection becomes a map from lower-cased object id to updatedAt in epoch
            // milliseconds, or to null when an entry has none. Ids are lower-cased so they match
            // the backup ids, which are normalised the same way below.
            var covers = this.repository.getCovers();
            // Capacity comes from the collection size, with 10 passed as the default, and is
            // raised to 16 when smaller.
            int coversCapacity = Bits.mapCapacity(CollectionSizes.collectionSizeOrDefault(covers, 10));
            Map coversFlow = new LinkedHashMap<>(coversCapacity < 16 ? 16 : coversCapacity);
            for (var item : (Iterable<? extends CoverEntity>) covers) {
                var objectID = item.objectId.toLowerCase(Locale.ROOT);
                Date deletedAt = item.updatedAt;
                coversFlow.put(objectID, deletedAt != null ? Long.valueOf(deletedAt.getTime()) : null);
            }

            PairValue covers2 = new PairValue("covers", coversFlow);

            Iterable files = this.repository.getFiles(null);
            int filesCapacity = Bits.mapCapacity(CollectionSizes.collectionSizeOrDefault(files, 10));
            Map filesFlow = new LinkedHashMap<>(filesCapacity < 16 ? 16 : filesCapacity);
            for (var item : (Iterable<? extends BookRecord>) files) {
                var objectID = item.objectId.toLowerCase(Locale.ROOT);
                Date deletedAt = item.updatedAt;
                filesFlow.put(objectID, deletedAt != null ? Long.valueOf(deletedAt.getTime()) : null);
            }

            PairValue files2 = new PairValue("files", filesFlow);

            var marks = this.repository.getMarks();
            int marksCapacity = Bits.mapCapacity(CollectionSizes.collectionSizeOrDefault(marks, 10));
            Map marksFlow = new LinkedHashMap<>(marksCapacity < 16 ? 16 : marksCapacity);
            for (var item : (Iterable<? extends MarkEntity>) marks) {
                var objectID = item.objectID.toLowerCase(Locale.ROOT);
                Date deletedAt = item.updatedAt;
                marksFlow.put(objectID, deletedAt != null ? Long.valueOf(deletedAt.getTime()) : null);
            }

            var notes = this.repository.getNotes();
            int notesCapacity = Bits.mapCapacity(CollectionSizes.collectionSizeOrDefault(notes, 10));
            Map notesFlow = new LinkedHashMap<>(notesCapacity < 16 ? 16 : notesCapacity);
            for (var tombstones : (Iterable<? extends NoteEntity>) notes) {
                var objectID = tombstones.objectId.toLowerCase(Locale.ROOT);
                Date deletedAt = tombstones.updatedAt;
                notesFlow.put(objectID, deletedAt != null ? Long.valueOf(deletedAt.getTime()) : null);
            }

            var statistics = BookDatabase.getAllStatistics(this.repository);
            int statisticsCapacity = Bits.mapCapacity(CollectionSizes.collectionSizeOrDefault(statistics, 10));
            Map statisticsFlow = new LinkedHashMap<>(statisticsCapacity < 16 ? 16 : statisticsCapacity);
            for (var tombstones : (Iterable<? extends StatisticsEntity>) statistics) {
                var objectID = tombstones.objectId.toLowerCase(Locale.ROOT);
                Date deletedAt = tombstones.updatedAt;
                statisticsFlow.put(objectID, deletedAt != null ? Long.valueOf(deletedAt.getTime()) : null);
            }

            ArrayList txtRules = this.repository.getTxtRules();
            int txtRulesCapacity = Bits.mapCapacity(CollectionSizes.collectionSizeOrDefault(txtRules, 10));
            Map data = new LinkedHashMap<>(txtRulesCapacity < 16 ? 16 : txtRulesCapacity);
            for (Object next : txtRules) {
                var next2 = ((TxtRuleEntity) next).objectID.toLowerCase(Locale.ROOT);
                var localOldData = ((TxtRuleEntity) next).updatedAt;
                data.put(next2, localOldData != null ? Long.valueOf(localOldData.getTime()) : null);
            }

            // Tombstones have no id of their own, so the key is the lower-cased entityType, a
            // pipe, then the lower-cased targetObjectID; File and ABC become file|abc. The value
            // is deletedAt.
            var config = this.repository.getTombstones();
            int tombstonesCapacity = Bits.mapCapacity(CollectionSizes.collectionSizeOrDefault(config, 10));
            Map config2Config = new LinkedHashMap<>(tombstonesCapacity < 16 ? 16 : tombstonesCapacity);

            ListIterator tombstones1 = config.listIterator(0);
            while (tombstones1.hasNext()) {
                SyncTombstoneEntity next3 = (SyncTombstoneEntity) tombstones1.next();
                String lowercase3 = next3.entityType.toLowerCase(Locale.ROOT);
                String lowercase4 = next3.targetObjectID.toLowerCase(Locale.ROOT);
                config2Config.put(lowercase3 + "|" + lowercase4, next3.deletedAt.getTime());
            }

            // Each map is registered under the same name as its JSON key in the backup, so the
            // loop below can look it up by key.
            PairValue[] localConfigs = new PairValue[]{covers2, files2, new PairValue("marks", marksFlow), new PairValue("notes", notesFlow), new PairValue("statistics", statisticsFlow), new PairValue("txtRules", data), new PairValue("tombstones", config2Config)};
            Map mergedCovers = Bits.mapOf(localConfigs);
            // copyJson starts as an independent copy of the backup data. Keys processed below are
            // overwritten with their filtered arrays, and any other keys are carried over
            // unchanged.
            var copyJson = new JSONObject(local.toString());
            // Both originalValue and supersetCount start from the total reported by
            // BackupJson.parse. originalValue then grows by one for every array entry, and
            // supersetCount for every entry without a usable id.
            int originalValue = parsed.total;
            int supersetCount = originalValue;
            int newCount = 0;
            int updatedCount = 0;
            int skippedCount = 0;
            for (final String key : (List<String>) BackupJson.BACKUP_KEYS) {
                    var arrayObj = local.optJSONArray(key);
                    if (arrayObj == null) {
                        arrayObj = new JSONArray();
                    }

                    JSONArray arr = arrayObj;
                    var filteredArray = new JSONArray();
                    Set seenIds = new LinkedHashSet();
                    for (var i = 0; i < arr.length(); ++i) {
                        originalValue += 1;
                        // An entry that is not an object gives a null obj and falls through to the
                        // missing-id branch.
                        var obj = arr.optJSONObject(i);
                        String objectID = null;
                        if (obj != null) {
                            objectID = BackupJson.optString(obj, "objectID");
                            objectID = objectID != null ? StringUtils.trim(objectID).toString() : null;
                            if (objectID != null) {
                                var lowercase = objectID.toLowerCase(Locale.ROOT);
                                objectID = StringUtils.isBlank(lowercase) ? null : lowercase;
                                if (objectID != null && EqualityUtils.equal(key, "tombstones")) {
                                    // Tombstones are keyed by entity type and target id
                                    var entity = BackupJson.optString(obj, "entity");
                                    entity = entity != null ? StringUtils.trim(entity).toString() : null;
                                    if (entity != null) {
                                        var entityLowercase = entity.toLowerCase(Locale.ROOT);
                                        entity = StringUtils.isBlank(entityLowercase) ? null : entityLowercase;
                                        objectID = entity != null ? FloatHashing.join(entity, "|", objectID) : null;
                                    } else {
                                        objectID = null;
                                    }
                                }
                            }
                        }
                        // Entries with no non-blank id after trimming and lower-casing, and
                        // tombstones with no entity, count toward supersetCount and are dropped
                        // from the output.
                        if (objectID == null || StringUtils.isBlank(objectID)) {
                            supersetCount++;
                            continue;
                        }
                        // A second entry with the same normalised id in the same array counts as
                        // skipped.
                        if (seenIds.add(objectID)) {
                            Map existing = (Map) Bits.getValue(key, mergedCovers);
                            // An id that is unknown locally is always kept and counted as new.
                            if (!existing.containsKey(objectID)) {
                                newCount++;
                                filteredArray.put(obj);
                                continue;
                            }
                            // Keep an entry that already exists locally only when it is newer
                            Long newUpdatedAt = BackupJson.optLongOrNull(obj, EqualityUtils.equal(key, "tombstones") ? "deletedAt" : "updatedAt");
                            Long existingUpdatedAt = (Long) existing.get(objectID);
                            // A strictly newer timestamp wins. With local 1000 and backup 1500 the
                            // entry is kept as updated, while 1000 against 1000, or a backup entry
                            // with no timestamp, is skipped. A local null lets any timestamped
                            // backup entry through.
                            if (newUpdatedAt != null && (existingUpdatedAt == null || newUpdatedAt > existingUpdatedAt)) {
                                updatedCount++;
                                filteredArray.put(obj);
                                continue;
                            }
                        }
                        skippedCount++;
                    }

                    copyJson.put(key, filteredArray);
            }

            // webAccounts entries are never merged: they count toward both the total and
            // supersetCount, and the array is replaced with an empty one.
            for (String key : (List<String>) CollectionUtils2.singletonList("webAccounts")) {
                var accounts = local.optJSONArray(key);
                if (accounts != null) {
                    originalValue += accounts.length();
                    supersetCount += accounts.length();
                    copyJson.put(key, new JSONArray());
                }
            }

            var stats = new BackupStats(originalValue, newCount, updatedCount, skippedCount, supersetCount);
            // A total of zero means an empty backup, so null is returned after a warning.
            if (originalValue > 0) {
                String backupText = copyJson.toString();
                return new BackupResult(Objects.requireNonNull(backupText), stats);
            } else {
                Logger.warn("备份文件中没有数据");
                return null;
            }
        }
    }

    /**
     * Returns null for a blank path. Example: a stored path /other/book_covers/a.jpg that does not
     * exist here is tried under the files folder as the whole trimmed string, then as a.jpg, then
     * book_covers/a.jpg, pdfPic/a.jpg and Documents/pdfPic/a.jpg. The first one that is an
     * existing regular file is returned.
     */
    public final File resolveFile(String fileName) {
        var fileName2 = StringUtils.trim(fileName).toString();
        var stringOrNull = StringUtils.isBlank(fileName2) ? null : fileName2;
        if (stringOrNull == null) {
            return null;
        }
        File file = new File(fileName2);
        if (file.exists() && file.isFile()) {
            return file;
        }
        var name = file.getName();
        name = StringUtils.isBlank(name) ? null : name;
        // If the last path component is blank, the whole trimmed string is used as the name
        // instead.
        var fileName2Content = name == null ? fileName2 : name;
        var list = CollectionUtils2.listOf(new File[]{new File(this.context.getFilesDir(), fileName2), new File(this.context.getFilesDir(), fileName2Content), new File(this.context.getFilesDir(), "book_covers/" + fileName2Content), new File(this.context.getFilesDir(), "pdfPic/" + fileName2Content), new File(this.context.getFilesDir(), "Documents/pdfPic/" + fileName2Content)});
        var dataIterator = list.iterator();
        while (true) {
            if (!dataIterator.hasNext()) {
                return null;
            }
            var predicateInput = dataIterator.next();
            var it = (File) predicateInput;
            if (it.exists() && it.isFile()) {
                return (File) predicateInput;
            }
        }
    }
}
