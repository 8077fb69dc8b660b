package unnamed

import kotlin.Unit

/**
 * The receiver of one queued import task (LoginScanContinuation's import variants): an
 * ImportListener for the importer that also carries the task's id, so the body can report its
 * progress and apply its result under that id.
 */
class ImportTaskScope(
    @JvmField val taskId: String,
    archiveName: String,
    progress: ImportListener.Progress
) : ImportListener(archiveName, progress)

/**
 * A task-level progress report: the stage and message under the task id, with the count of
 * items being imported as the detail.
 */
fun ImportListener.Progress.update(taskId: String, stage: ImportStage, message: String, count: Int) {
    report(taskId, stage, message, count.toString())
}
