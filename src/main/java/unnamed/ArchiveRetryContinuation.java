package unnamed;

import java.util.List;

/**
 * The queued body of one import task (ImportManager.importFiles and importUris hand it to
 * TaskRunner.run under the task id): the files (or uris) are imported through the archive
 * importer under its lock, a files import reports that it was committed (onCommitted), the
 * outcome is turned into the task's status or warning (ImportManager.reportResult, when the
 * result callback is an ImportCallback) and onResult receives the task id and the result.
 * imageSource is the uri form's stand-in for onCommitted. It may be run as a suspend block of
 * one argument (its continuation) or two (a scope and its continuation). Inferred from the call
 * sites.
 */
public final class ArchiveRetryContinuation extends SuspendBlock implements Action2, Function1 {
    public final List items;
    public final ArchiveImporter archiveImporter;
    public final String importHash;
    public final String fileNameHint;
    public final ImportManager manager;
    public final String taskId;
    public final String title;
    public final Object onCommitted;
    public final Object onResult;

    public ArchiveRetryContinuation(List items, ArchiveImporter archiveImporter, String importHash, String fileNameHint,
            ImportManager manager, String taskId, String title, Object onCommitted, Object onResult,
            Continuation continuation) {
        super(1, continuation);
        this.items = items;
        this.archiveImporter = archiveImporter;
        this.importHash = importHash;
        this.fileNameHint = fileNameHint;
        this.manager = manager;
        this.taskId = taskId;
        this.title = title;
        this.onCommitted = onCommitted;
        this.onResult = onResult;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ArchiveRetryContinuation(items, archiveImporter, importHash, fileNameHint, manager, taskId, title,
                onCommitted, onResult, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return create(continuation);
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = completion instanceof Continuation ? (Continuation) completion
                : new Effects.Cont((kotlin.coroutines.Continuation) completion);
        return ((ArchiveRetryContinuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return invoke(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        boolean files = !items.isEmpty() && items.get(0) instanceof java.io.File;
        ImportResult importResult = files
                ? archiveImporter.importFilesSynchronized(items, importHash, null, null)
                : archiveImporter.importFileListSynchronized(items, importHash, null, null);
        if (files && onCommitted instanceof Action) {
            ((Action) onCommitted).invoke();
        }
        String fileName = fileNameHint != null ? fileNameHint : title;
        if (onResult instanceof ImportCallback) {
            ImportManager.reportResult(manager, taskId, fileName, importResult, (ImportCallback) onResult);
        }
        if (onResult instanceof Function2) {
            ((Function2) onResult).invoke(taskId, importResult);
        } else if (onResult instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) onResult).invoke(taskId, importResult);
        }
        return Unit.INSTANCE;
    }
}
