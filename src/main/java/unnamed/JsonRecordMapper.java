/*
 * Maps one JSON object restored from a backup into a database entity and saves it, counting each
 * save. An instance is built with a variant that fixes which record kind it handles: 0 for reading
 * statistics, 1 for book file records, and any other value for notes. For statistics it first
 * looks up the linked file in the repository, so file records are best restored before statistics.
 * The shared counter is incremented after every save, so several mappers can feed one running
 * total.
 */
package unnamed;

import java.util.Date;

import org.json.JSONObject;

/**
 * Each call to invoke handles exactly one JSON object and returns Unit.INSTANCE rather than a
 * mapped value.
 */
public final class JsonRecordMapper implements ValueCallback3 {
    /**
     * Selects the branch in invoke: 0 maps statistics, 1 maps file records, and any other value
     * maps notes.
     */
    public final int variant;
    public final BackupManager backupManager;
    /**
     * Shared with the caller, which reads count to learn how many records were saved; it is
     * incremented without synchronization.
     */
    public final SyncCounter counter;

    public JsonRecordMapper(BackupManager backupManager, SyncCounter counter, int variant) {
        this.variant = variant;
        this.backupManager = backupManager;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object json) {
        Unit result = Unit.INSTANCE;
        // The variant is read only to choose the branch; inside case 0 the same local is then
        // reused as a flag for whether the statistic needs a fresh update time.
        int mode = this.variant;
        BackupManager manager = this.backupManager;
        switch(mode) {
            case 0:
                JSONObject statJson = (JSONObject)json;
                BookDatabase repository = manager.repository;
                // getClass() fails fast with a NullPointerException when the JSON object is null,
                // before any field is read.
                statJson.getClass();
                String fileId = BackupJson.optStringOrNull(statJson, "fileStastics");
                Date fileDate = BackupJson.toDate(BackupJson.optLongOrNull(statJson, "fileDate"));
                Date storedDate = null;
                // mode becomes 1 only when the backup names a file; without a file id, nothing is
                // looked up and mode stays 0.
                if(fileId != null) {
                    mode = 1;
                    BookRecord record = repository.findFile(fileId);
                    if(record != null) {
                        storedDate = record.createDate;
                    }
                } else {
                    mode = 0;
                }

                // the statistic is re-stamped when the stored file date differs from the backup's
                if(storedDate == null) {
                    mode = 0;
                } else if(fileDate != null && storedDate.getTime() == fileDate.getTime()) {
                    mode = 0;
                }

                // Example: a stored createDate of 1000 and a backup fileDate of 2000 leave mode at
                // 1, so updatedAt becomes now and the stored date wins. Equal dates give mode 0,
                // and updatedAt is taken from the backup. With no stored record, fileDate is used.
                StatisticsEntity statistic = new StatisticsEntity(BackupJson.requireObjectId(statJson), BackupJson.optStringOrNull(statJson, "extraJSON"), BackupJson.optStringOrNull(statJson, "createDayStr"), storedDate == null ? fileDate : storedDate, BackupJson.optLongOrNull(statJson, "isDisplay"), BackupJson.optStringOrNull(statJson, "name"), BackupJson.optStringOrNull(statJson, "progress"), statJson.optDouble("readMinutes", 0.0D), statJson.optLong("readWordCount", 0L), fileId, mode != 0 ? new Date() : BackupJson.toDate(BackupJson.optLongOrNull(statJson, "updatedAt")));
                repository.saveStatistic(statistic, true);
                this.counter.count++;
                break;
            case 1:
                JSONObject fileJson = (JSONObject)json;
                // Numeric flags and counters missing from the JSON default to 0, and absent
                // strings and dates become null through the BackupJson helpers.
                fileJson.getClass();
                BookDatabase.saveFile(manager.repository, new BookRecord(BackupJson.requireObjectId(fileJson), BackupJson.optStringOrNull(fileJson, "extraJSON"), BackupJson.optStringOrNull(fileJson, "author"), BackupJson.optStringOrNull(fileJson, "cover"), BackupJson.toDate(BackupJson.optLongOrNull(fileJson, "createDate")), BackupJson.toDate(BackupJson.optLongOrNull(fileJson, "deleteDate")), BackupJson.optStringOrNull(fileJson, "displayName"), BackupJson.optStringOrNull(fileJson, "filePath"), BackupJson.optStringOrNull(fileJson, "fileSize"), BackupJson.optStringOrNull(fileJson, "fileSort"), BackupJson.optStringOrNull(fileJson, "fileType"), BackupJson.optStringOrNull(fileJson, "fromType"), fileJson.optLong("isLock", 0L), fileJson.optLong("isReadOver", 0L), fileJson.optLong("isRemove", 0L), fileJson.optLong("isTop", 0L), BackupJson.toDate(BackupJson.optLongOrNull(fileJson, "lastOpenDate")), BackupJson.optStringOrNull(fileJson, "netCover"), BackupJson.optStringOrNull(fileJson, "parentId"), fileJson.optLong("picModel", 0L), BackupJson.optStringOrNull(fileJson, "pinYinName"), BackupJson.optStringOrNull(fileJson, "progress"), fileJson.optLong("readChapter", 0L), fileJson.optLong("readPage", 0L), BackupJson.optStringOrNull(fileJson, "readText"), BackupJson.optStringOrNull(fileJson, "remark"), fileJson.optLong("score", 0L), BackupJson.optStringOrNull(fileJson, "tags"), BackupJson.toDate(BackupJson.optLongOrNull(fileJson, "updatedAt"))), false, 4);
                this.counter.count++;
                break;
            // Any variant other than 0 or 1 lands here, so an unexpected value is treated as a
            // note.
            default:
                JSONObject noteJson = (JSONObject)json;
                noteJson.getClass();
                NoteEntity note = new NoteEntity(BackupJson.requireObjectId(noteJson), BackupJson.optStringOrNull(noteJson, "extraJSON"), noteJson.optLong("chapter", 0L), BackupJson.optStringOrNull(noteJson, "chapterTitle"), BackupJson.optStringOrNull(noteJson, "color"), BackupJson.toDate(BackupJson.optLongOrNull(noteJson, "createDate")), BackupJson.optStringOrNull(noteJson, "leftStr"), noteJson.optLong("lineType", 0L), BackupJson.optStringOrNull(noteJson, "name"), BackupJson.optStringOrNull(noteJson, "note"), noteJson.optLong("noteFont", 0L), noteJson.optLong("noteType", 0L), BackupJson.optStringOrNull(noteJson, "rightStr"), BackupJson.optStringOrNull(noteJson, "selectStr"), noteJson.optLong("startIndex", 0L), BackupJson.optStringOrNull(noteJson, "file"), BackupJson.toDate(BackupJson.optLongOrNull(noteJson, "updatedAt")));
                manager.repository.saveNote(note, true);
                this.counter.count++;
        }

        return result;
    }
}
