/*
 * Extends the importer's listener so that every imported, entered and failed event is also
 * recorded on the task list under taskId. Each override runs the listener's own handling first;
 * when tasks is null, only that part runs.
 */
package unnamed

import kotlin.Unit

/**
 * The receiver of one queued import task (LoginScanContinuation's import variants): an
 * ImportListener for the importer that also carries the task's id, so the body can report its
 * progress and apply its result under that id. With the task list (tasks), each book imported,
 * skipped or failed is counted on the task (BookImportTasks.enqueueWithOptions).
 */
class ImportTaskScope(
    @JvmField val taskId: String,
    archiveName: String,
    progress: ImportListener.Progress,
    @JvmField val tasks: BookImportTasks? = null
) : ImportListener(archiveName, progress) {
    override fun onImported() {
        super.onImported()
        // The three events differ only in their mask (24 here, 20 for an entry, 12 for a failure),
        // which decides which optional arguments of enqueueWithOptions keep their defaults.
        tasks?.let { BookImportTasks.enqueueWithOptions(it, taskId, null, 8 or 16) }
    }

    override fun onEntry(name: String?) {
        super.onEntry(name)
        tasks?.let { BookImportTasks.enqueueWithOptions(it, taskId, null, 4 or 16) }
    }

    override fun onFailed(name: String?, stage: String?, reason: String?) {
        super.onFailed(name, stage, reason)
        // The failure is stamped with the time the event arrives, and the record is built even
        // when tasks is null.
        val error = CacheChild()
        error.path = name
        error.stage = stage
        error.reason = reason
        error.timestamp = System.currentTimeMillis()
        tasks?.let { BookImportTasks.enqueueWithOptions(it, taskId, error, 4 or 8) }
    }
}

/**
 * A task-level progress report: the stage and message under the task id, with the count of
 * items being imported as the detail.
 */
fun ImportListener.Progress.update(taskId: String, stage: ImportStage, message: String, count: Int) {
    // count goes out as text, and run's progress sink parses it back with toIntOrNull.
    report(taskId, stage, message, count.toString())
}
