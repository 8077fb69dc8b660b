/*
 * Holds one import task as an immutable snapshot and exposes each value under several alias
 * fields, all filled once in the constructor. Updates go through copy, which builds a new snapshot
 * from the old one plus a bit mask that chooses which fields to keep. id, sourceName and createdAt
 * always come from the old snapshot, and elapsedMillis is always derived rather than passed in.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One book import task as the task list keeps it: its source, times, status, stage text, counts
 * and the errors met. The screens read some fields under other names, set from the same values:
 * name = id, title = sourceName, state = status, message/currentItem = stageText,
 * total/size = totalCount, done/progress/processed/minSize = processedCount,
 * succeeded = successCount, failed/failedCount/retries = failureCount, ignored = skippedCount,
 * entries = errors, time/order = updatedAt, timestamp = createdAt.
 */
public class ImportStep {
    public final String id;
    public final String sourceName;
    public final long createdAt;
    public final long updatedAt;
    public final ImportStatus status;
    public final String stageText;
    public final int totalCount;
    public final int processedCount;
    public final int successCount;
    public final int failureCount;
    public final int skippedCount;
    public final List errors;

    public final String name;
    public final String title;
    public final ImportStatus state;
    public final String message;
    public final String currentItem;
    public final int total;
    public final int size;
    public final int done;
    public final int progress;
    public final int processed;
    public final int minSize;
    public final int succeeded;
    public final int failed;
    public final int failedCount;
    public final int retries;
    public final int ignored;
    public final List entries;
    public final long time;
    public final long order;
    public final long timestamp;
    /** Time from creation to the last update. */
    public final long elapsedMillis;

    public ImportStep(String id, String sourceName, long createdAt, long updatedAt, TaskStatus status,
                      String stageText, int totalCount, int processedCount, int successCount, int failureCount,
                      int skippedCount, List errors) {
        this.id = id;
        this.sourceName = sourceName;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        // status must be an ImportStatus; any other TaskStatus makes this cast throw.
        this.status = (ImportStatus) status;
        this.stageText = stageText;
        this.totalCount = totalCount;
        this.processedCount = processedCount;
        this.successCount = successCount;
        this.failureCount = failureCount;
        this.skippedCount = skippedCount;
        // A null errors list becomes an empty list, so errors and entries are never null.
        this.errors = errors != null ? errors : Collections.emptyList();
        // The aliases take the values once and are final like the originals, so within one
        // snapshot they always agree with them.
        this.name = id;
        this.title = sourceName;
        this.state = this.status;
        this.message = stageText;
        this.currentItem = stageText;
        this.total = totalCount;
        this.size = totalCount;
        this.done = processedCount;
        this.progress = processedCount;
        // processed, progress, done and minSize all hold processedCount, so ImportStepProgress's
        // processed / total is really processedCount / totalCount.
        this.processed = processedCount;
        this.minSize = processedCount;
        this.succeeded = successCount;
        this.failed = failureCount;
        this.failedCount = failureCount;
        this.retries = failureCount;
        this.ignored = skippedCount;
        this.entries = this.errors;
        this.time = updatedAt;
        this.order = updatedAt;
        this.timestamp = createdAt;
        // Clamped at zero: created 1000 and updated 4500 give 3500, while created 5000 and updated
        // 4500 give 0.
        this.elapsedMillis = Math.max(0L, updatedAt - createdAt);
    }

    /**
     * Kotlin's copy with defaults. Fields are numbered id 0, sourceName 1, createdAt 2,
     * updatedAt 3, status 4, stageText 5, totalCount 6, processedCount 7, successCount 8,
     * failureCount 9, skippedCount 10, errors 11; a set bit of mask keeps the field of self.
     */
    public static ImportStep copy(ImportStep self, long updatedAt, ImportStatus status, String stageText,
                                  int totalCount, int processedCount, int successCount, int failureCount,
                                  int skippedCount, List errors, int mask) {
        // Bit n keeps field n from self; for example, mask 8|16 = 24 keeps updatedAt and status
        // and takes the other eight values from the arguments. Bits 1, 2 and 4 are never read,
        // because id, sourceName and createdAt always come from self.
        return new ImportStep(self.id, self.sourceName, self.createdAt,
                (mask & 8) != 0 ? self.updatedAt : updatedAt,
                (mask & 16) != 0 ? self.status : status,
                (mask & 32) != 0 ? self.stageText : stageText,
                (mask & 64) != 0 ? self.totalCount : totalCount,
                (mask & 128) != 0 ? self.processedCount : processedCount,
                (mask & 256) != 0 ? self.successCount : successCount,
                (mask & 512) != 0 ? self.failureCount : failureCount,
                (mask & 1024) != 0 ? self.skippedCount : skippedCount,
                (mask & 2048) != 0 ? self.errors : errors);
    }

    public static ImportStep copy$default(ImportStep self, long updatedAt, ImportStatus status, String stageText,
                                          int totalCount, int processedCount, int successCount, int failureCount,
                                          int skippedCount, List errors, int mask) {
        // Passes every argument, the mask included, straight through to copy.
        return copy(self, updatedAt, status, stageText, totalCount, processedCount, successCount, failureCount,
                skippedCount, errors, mask);
    }

    @Override
    public String toString() {
        // Shows progress as processed/total, for example 3/10; the other counts and the errors are
        // left out.
        return "ImportStep(id=" + id + ", sourceName=" + sourceName + ", status=" + status + ", stageText="
                + stageText + ", processed=" + processedCount + "/" + totalCount + ")";
    }
}
