/*
 * Starts a task as Queued with updatedAt equal to createdAt, so elapsedMillis is 0; every count
 * but the total is 0 and errors is empty.
 */
package unnamed;

/** A new import task: queued, created now, with the number of files it will look at. */
public final class ImportStepper2 extends ImportStep {
    public ImportStepper2(String id, String sourceName, long createdAt, int totalCount) {
        super(id, sourceName, createdAt, createdAt, ImportStatus.Queued, "等待前一个导入任务完成", totalCount, 0, 0, 0, 0, null);
    }
}
