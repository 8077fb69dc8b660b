/*
 * Decides by the success state each time the button is pressed. After a success it only calls
 * onDismiss. Otherwise it launches a new AppTaskCoroutine in scope that shares this dialog's
 * states, and it returns at once without waiting for that coroutine.
 */
package unnamed;

import android.net.Uri;

/**
 * The restore dialog's main button (ComposeDataBackupLambda 0): once the import has succeeded
 * (its label reads 完成) it closes the dialog; otherwise (开始导入, 重试) it starts the backup
 * import of the picked file in the dialog's scope (AppTaskCoroutine 0: loading, error, manager,
 * source, onComplete, imported counts, success), which runs onComplete after a success.
 */
public final class ImportClickLambda implements Action {
    public final Action onDismiss;
    public final TaskScope scope;
    public final MutableState success;
    public final MutableState loading;
    public final MutableState error;
    public final BackupManager manager;
    public final Uri source;
    public final Action onComplete;
    public final MutableState imported;

    public ImportClickLambda(Action onDismiss, TaskScope scope, MutableState success, MutableState loading, MutableState error,
            BackupManager manager, Uri source, Action onComplete, MutableState imported) {
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.success = success;
        this.loading = loading;
        this.error = error;
        this.manager = manager;
        this.source = source;
        this.onComplete = onComplete;
        this.imported = imported;
    }

    @Override
    public final Object invoke() {
        // success must hold a non-null Boolean, because unboxing a null throws
        // NullPointerException.
        if (((Boolean) this.success.getValue()).booleanValue()) {
            this.onDismiss.invoke();
        } else {
            // The coroutine takes the states in its own argument order, with success moved to the
            // end, which differs from the order of this constructor.
            CollectionUtils2.launch(this.scope, null, new AppTaskCoroutine(0, this.loading, this.error, this.manager, this.source,
                    this.onComplete, this.imported, this.success), 3);
        }
        return Unit.INSTANCE;
    }
}
