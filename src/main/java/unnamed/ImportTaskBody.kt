/*
 * Drives one queued import task to its end. Progress reports become status updates on the task
 * list, and the items go to the file or the uri body depending on their type. Once that body
 * returns, the task is closed out.
 */
@file:JvmName("ImportTaskBody")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.net.Uri
import kotlin.Unit
import java.io.File

/**
 * Runs one queued import task (ArchiveRetryContinuation) as the first commit's task body,
 * LoginScanContinuation variant 2 (files) or 3 (document uris), with the task's ImportTaskScope:
 * the scope's progress sets the task's stage and status, its counts go onto the task, and once the
 * body is over a task still running is finished (ActionDispatcher4 24: 导入完成 / 部分完成 / 导入失败);
 * a task left waiting for a password stays so.
 */
suspend fun run(task: ArchiveRetryContinuation) {
    val tasks = task.manager.database
    val progress = ImportListener.Progress { _, stage, message, detail ->
        tasks.updateStatus(task.taskId, ImportStatus.valueOf(stage.name), message, detail?.toIntOrNull())
    }
    val scope = ImportTaskScope(task.taskId, task.taskId, progress, tasks)
    // onResult is called only when it is a Function2 of either kind; with anything else this
    // callback does nothing.
    val callback: (String, ImportResult) -> Unit = { id, result ->
        when (val f = task.onResult) {
            is Function2 -> f.invoke(id, result)
            is kotlin.jvm.functions.Function2<*, *, *> -> (f as (Any?, Any?) -> Any?)(id, result)
        }
        Unit
    }
    // An empty item list takes the uri branch, because firstOrNull gives null.
    if (task.items.firstOrNull() is File) {
        val onFinished: () -> Unit = {
            (task.onCommitted as? kotlin.jvm.functions.Function0<*>)?.invoke()
            Unit
        }
        // The files are copied into a new ArrayList, and a missing password becomes an empty
        // string.
        LoginScanContinuation(ArrayList(task.items as List<File>), task.archiveImporter, task.importHash, task.password ?: "",
            task.manager, task.taskId, task.title, onFinished, callback, null).invoke(scope)
    } else {
        // The uri form has no shelf callbacks of its own: an ImportCallback with no states.
        val callbacks = ImportCallback(null, task.importHash, tasks, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, 0)
        LoginScanContinuation(task.items as List<Uri>, task.archiveImporter, task.importHash, task.password ?: "", task.manager,
            task.taskId, task.title, callbacks, callback, null).invoke(scope)
    }
    // This closing update runs only when the body returns normally; an exception thrown by the
    // body skips it.
    tasks.updateTasks(SwitchLambda(task.taskId, 10, ActionDispatcher4(24)), true)
}
