/*
 * Runs the backup as a coroutine body with no suspension point, so the whole sequence completes
 * inside invokeSuspend.
 */
package unnamed;

/**
 * Coroutine body of the data screen's "back up now" (variant 2): marks the backup as running
 * (first), writes a backup of the local data, then publishes the refreshed list of backups
 * (second) and clears the error (third); a failure leaves its message in third. Running ends
 * either way.
 */
public final class TaskLambda extends CoroutineLambda implements Function2 {
    public final LocalDataBackup backup;
    public final MutableValue running;
    public final MutableValue backups;
    public final MutableValue error;
    public final int variant;

    public TaskLambda(LocalDataBackup backup, MutableValue running, MutableValue backups, MutableValue error, Continuation continuation, int variant) {
        super(2, continuation);
        this.backup = backup;
        this.running = running;
        this.backups = backups;
        this.error = error;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TaskLambda(backup, running, backups, error, continuation, variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TaskLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WindowInsetsHelper.throwOnFailure(result);
        running.setValue(Boolean.TRUE);
        try {
            // The summaries are loaded only after the backup is written, so the published list can
            // include the new backup. If either call throws, backups keeps its old value.
            backup.autoBackup();
            backups.setValue(backup.loadBackupSummaries());
            error.setValue(null);
        } catch (Exception e) {
            // An exception without a message stores the text "null", because String.valueOf
            // renders a null reference that way.
            error.setValue(String.valueOf(e.getMessage()));
        } finally {
            // Because this runs in finally, running is reset after both success and failure, so it
            // never stays true once the body ends.
            running.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
