/*
 * Two prepareImport overloads decide whether a pick goes to the background task runner; the
 * repository form only unwraps its database and calls the database form. That form first checks
 * the shared task list and then the picked entries, and returns false with no side effect when
 * neither asks for background work. Otherwise the first entry's type picks one of two branches.
 * Document uris are queued as they are, with a callback that also starts the password prompt.
 * Files are first expanded with CoroutineScopes.listFiles and queued with the plain callback. Both
 * branches then open the task screen and show the same toast before returning true.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks the route of a picked list of files, as BookImportContinuation does for one file: when a
 * task in the list has finished or a picked entry is a folder or an ignored file, the whole pick is
 * expanded into files (picked documents stay uris) and handed to the background task runner (the task
 * screen opens and a toast says so) and true is returned; otherwise false, and the caller imports the files directly.
 * A picked locked archive's task asks for its password in the shelf's prompt (ImportPasswordPrompt).
 */
public final class BookImportActions {
    private BookImportActions() {
    }

    /** The same with the repository that wraps the database (OpenBookAction's call). */
    public static boolean prepareImport(Context context, CoroutineScope2 scope, BookImportTasks tasks, ArchiveImporter importer,
            ImportManager taskRunner, BookRepository repository, MutableState isImportingFlow, MutableState lastErrorFlow,
            MutableState pendingFlow, MutableState completedFlow, MutableState progressFlow, SettingsStore settingsStore,
            MutableState flowA, MutableState flowB, MutableState flowC, MutableState flowD, MutableState flowE,
            MutableState flowF, MutableState flowG, List files, String source) {
        // Passes repository.database on and leaves every other argument as it is, so both
        // overloads always behave alike.
        return prepareImport(context, scope, tasks, importer, taskRunner, repository.database, isImportingFlow, lastErrorFlow,
                pendingFlow, completedFlow, progressFlow, settingsStore, flowA, flowB, flowC, flowD, flowE, flowF, flowG,
                files, source);
    }

    public static boolean prepareImport(Context context, CoroutineScope2 scope, BookImportTasks tasks, ArchiveImporter importer,
            ImportManager taskRunner, BookDatabase database, MutableState isImportingFlow, MutableState lastErrorFlow,
            MutableState pendingFlow, MutableState completedFlow, MutableState progressFlow, SettingsStore settingsStore,
            MutableState flowA, MutableState flowB, MutableState flowC, MutableState flowD, MutableState flowE,
            MutableState flowF, MutableState flowG, List files, String source) {
        // Starts false and is only ever set to true, so any one finished task or any one folder or
        // ignored file is enough.
        boolean background = false;
        // tasksState holds ImportStep items; the first finished one settles the question, so the
        // loop breaks there.
        for (Object step : (Iterable) tasks.tasksState.getValue()) {
            if (((ImportStep) step).status.isFinished()) {
                background = true;
                break;
            }
        }
        // Entries that are not File, such as picked document uris, skip this test; a pick of only
        // uris goes to the background only when a finished task exists. The name checked is the
        // one readOriginalName returns, not File.getName.
        for (Object item : files) {
            if (item instanceof File && (((File) item).isDirectory()
                    || ArchiveImporter.isIgnoredFile(ArchiveImporter.readOriginalName((File) item)))) {
                background = true;
            }
        }
        // On false nothing is queued, no screen opens and no toast shows; the caller does the
        // whole import itself.
        if (!background) {
            return false;
        }
        // Only the first entry picks the branch, and get(0) is read, so files must be non-empty
        // whenever this point is reached.
        if (!(files.get(0) instanceof File)) {
            // Picked documents (OpenBookAction's PendingImport) are queued as the document uris they are.
            ImportCallback callback = new ImportCallback(null, source, tasks, database, context, scope, isImportingFlow, lastErrorFlow,
                    pendingFlow, completedFlow, progressFlow, settingsStore, flowA, flowB, flowC, flowD, flowE, flowF, flowG, 1);
            // The wrapper runs the shared callback first and only then checks for a password
            // problem, so the result is recorded before any prompt.
            ImportManager.importUris$default(taskRunner, importer, files, source, null, null, (Function2) (taskId, result) -> {
                callback.invoke(taskId, result);
                // A locked archive's task waits for its password: the shelf's prompt asks for it, and
                // DeleteBookAction 2 imports it under that task.
                if (((ImportResult) result).hasPasswordIssues()) {
                    // The prompt goes through the MAIN dispatcher rather than running inline in
                    // the callback; it gets the whole pick, the source and the task id, so the
                    // password import can attach to that task.
                    CoroutineHelpers.MAIN.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            () -> ImportPasswordPrompt.ask(files, source, (ImportResult) result, (String) taskId));
                }
                return Unit.INSTANCE;
            }, 24);
            // The task screen opens as soon as the work is queued, without waiting for any result.
            context.startActivity(ComposeRuntime.importTasksIntent(context));
            ToastUtils.showToast(context, TextConverter.convert("大型导入已在后台开始，可在实验室查看进度"), Toast.LENGTH_SHORT);
            return true;
        }
        // Each picked File is replaced by the list CoroutineScopes.listFiles returns for it. For
        // example, a picked folder holding two books adds both books in its place.
        List<File> expanded = new ArrayList<>();
        for (Object item : files) {
            expanded.addAll(CoroutineScopes.listFiles((File) item));
        }
        // The first picked file anchors both the callback and the TaskAction, even when it is a
        // folder.
        File first = (File) files.get(0);
        ImportCallback callback = new ImportCallback(first, source, tasks, database, context, scope, isImportingFlow,
                lastErrorFlow, pendingFlow, completedFlow, progressFlow, settingsStore, flowA, flowB, flowC, flowD, flowE,
                flowF, flowG, 1);
        // The expanded list is queued, not the original pick, and the callback is passed as it is,
        // with no password check added as in the uri branch.
        ImportManager.importFiles$default(taskRunner, importer, expanded, source, null, null, new TaskAction(9, first), callback, 24);
        context.startActivity(ComposeRuntime.importTasksIntent(context));
        ToastUtils.showToast(context, TextConverter.convert("大型导入已在后台开始，可在实验室查看进度"), Toast.LENGTH_SHORT);
        return true;
    }
}
