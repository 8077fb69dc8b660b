/*
 * Builds one SyncRecordHandler for the given manager and kind at construction and forwards every
 * invoke to it, returning its result unchanged. The kind stays fixed for the life of this handler.
 */
package unnamed;

/**
 * Another name for SyncRecordHandler: applies one backup JSON object to the database;
 * kind 0 txt rule, 1 tombstone, 2 web account, 3 cover, 4 mark. SyncRecordHandler is final, so
 * this passes each call to one.
 */
public final class ImportEntryHandler implements ValueCallback3 {
    private final SyncRecordHandler handler;

    public ImportEntryHandler(BackupManager manager, int kind) {
        this.handler = new SyncRecordHandler(manager, kind);
    }

    @Override
    public Object invoke(Object json) {
        return handler.invoke(json);
    }
}
