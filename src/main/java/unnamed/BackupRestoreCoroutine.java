/*
 * Coroutine body that runs one WebDav record transfer for a context, WebDavConfig and
 * ConflictRecord, and returns the outcome inside a Result. invoke asks create for a fresh
 * instance, which stores its first argument in value, and then runs invokeSuspend on that
 * instance. invokeSuspend first passes its resume value to throwOnFailure, then builds a
 * WebDavSyncManager and calls transferRecord. caseIndex 0 passes true to transferRecord, and any
 * other index passes false.
 */
package unnamed;

import android.content.Context;

public final class BackupRestoreCoroutine extends CoroutineLambda implements Function2 {
    /**
     * Only zero versus non-zero matters; create copies 0 as 0 and maps any other value to 1, so
     * caseIndex 5 becomes 1 in the copy with the same behaviour.
     */
    public final int caseIndex;
    public final Context context;
    /**
     * Set by create to the receiver object; invokeSuspend casts it to CoroutineScope2, so create
     * must be given a CoroutineScope2 or the cast fails.
     */
    public Object value;
    public final WebDavConfig params;
    public final ConflictRecord sink;

    public BackupRestoreCoroutine(Context context, WebDavConfig webDavConfig, ConflictRecord conflictRecord, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.context = context;
        this.params = webDavConfig;
        this.sink = conflictRecord;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Both branches are identical; the work runs on the new instance from create,
                // never on this one.
                return ((BackupRestoreCoroutine) create(coroutineScope2, continuation)).invokeSuspend(unit);
            default:
                return ((BackupRestoreCoroutine) create(coroutineScope2, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                WebDavConfig params = this.params;
                ConflictRecord sink = this.sink;
                BackupRestoreCoroutine backupRestoreCoroutine = new BackupRestoreCoroutine(this.context, params, sink, continuation, 0);
                backupRestoreCoroutine.value = obj;
                return backupRestoreCoroutine;
            default:
                WebDavConfig params2 = this.params;
                ConflictRecord sink2 = this.sink;
                BackupRestoreCoroutine backupRestoreCoroutine2 = new BackupRestoreCoroutine(this.context, params2, sink2, continuation, 1);
                backupRestoreCoroutine2.value = obj;
                return backupRestoreCoroutine2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        ConflictRecord sink = this.sink;
        WebDavConfig params = this.params;
        Context context = this.context;
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.value;
        switch (i) {
            case 0:
                WindowInsetsHelper.throwOnFailure(obj);
                try {
                    // Any Throwable from the transfer is caught and wrapped in a Failure
                    // inside Result. The caller therefore receives failure as a value, never as a
                    // thrown exception.
                    Object objTransferRecord = new WebDavSyncManager(context, null, 6).transferRecord(params, sink, true);
                    return new Result(objTransferRecord);
                } catch (Throwable th) {
                    return new Result(new Failure(th));
                }
            default:
                WindowInsetsHelper.throwOnFailure(obj);
                try {
                    // Same as case 0, except that false is passed to transferRecord.
                    Object objTransferRecord2 = new WebDavSyncManager(context, null, 6).transferRecord(params, sink, false);
                    return new Result(objTransferRecord2);
                } catch (Throwable th2) {
                    return new Result(new Failure(th2));
                }
        }
    }
}
