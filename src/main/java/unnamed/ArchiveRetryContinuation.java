/*
 * Packs everything one queued import task needs into an immutable Function2, so the task runner
 * can invoke it later with a scope and a continuation. invoke forwards to ImportTaskBody.run,
 * which reads these public fields. The object holds nothing beyond its constructor arguments.
 */
package unnamed;

import java.util.List;

/**
 * The queued body of one import task (ImportManager.importFiles and importUris hand it to
 * TaskRunner.run under the task id): another name for LoginScanContinuation's import variants (2
 * for files, 3 for document uris), which ImportTaskBody.run runs with the task's ImportTaskScope.
 * password is ImportManager's fourth argument (the archive password; none: null). It runs as a
 * suspend block of a scope and its continuation.
 */
public final class ArchiveRetryContinuation implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List items;
    public final ArchiveImporter archiveImporter;
    public final String importHash;
    public final String password;
    public final ImportManager manager;
    public final String taskId;
    public final String title;
    public final Object onCommitted;
    public final Object onResult;

    /**
     * The continuation argument is not stored; only the nine task values are kept, and all are
     * final, so the body sees exactly what the caller passed.
     */
    public ArchiveRetryContinuation(List items, ArchiveImporter archiveImporter, String importHash, String password,
            ImportManager manager, String taskId, String title, Object onCommitted, Object onResult,
            Continuation continuation) {
        this.items = items;
        this.archiveImporter = archiveImporter;
        this.importHash = importHash;
        this.password = password;
        this.manager = manager;
        this.taskId = taskId;
        this.title = title;
        this.onCommitted = onCommitted;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is ignored, and completion is cast to Kotlin's Continuation, so any
        // other object fails here with ClassCastException.
        return ImportTaskBody.run(this, (kotlin.coroutines.Continuation) completion);
    }
}
