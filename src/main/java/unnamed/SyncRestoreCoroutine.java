/*
 * Adapts runSyncRestore into a two-argument suspend lambda so that it can be launched in a
 * CoroutineScope. create copies the captured arguments into a fresh instance, and invoke creates
 * that instance and starts it. invokeSuspend is a two-state machine: state 0 calls runSyncRestore
 * and returns the suspended marker if that call suspends. State 1 runs on resume and only rethrows
 * a failure.
 */
package unnamed;

import com.dalbevex.readerzen.data.webdav.WebDavSyncService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine WebDavSyncService launches for one start command: runSyncRestore
 * (SyncRestoreCoroutine.kt) runs the backup, restore or merge pass named by action, with at most
 * maximumAssetTransfers files moved (null: no limit), publishes the result, and stops the service
 * for startId however the pass ends.
 */
public final class SyncRestoreCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final WebDavSyncService service;
    public final String action;
    public final Integer maximumAssetTransfers;
    public final boolean autoBackup;
    public final int startId;
    private int label;

    public SyncRestoreCoroutine(WebDavSyncService service, String action, Integer maximumAssetTransfers, boolean autoBackup,
            int startId, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the completion.
        super(2, continuation);
        this.service = service;
        this.action = action;
        this.maximumAssetTransfers = maximumAssetTransfers;
        this.autoBackup = autoBackup;
        this.startId = startId;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets its own instance, so label starts at 0 even if this object has already
        // run.
        return (Continuation) new SyncRestoreCoroutine(service, action, maximumAssetTransfers, autoBackup, startId, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> completion) {
        // The scope argument is not read; the body uses only the captured fields.
        return ((SyncRestoreCoroutine) (Object) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                // Rethrows a failure delivered before the first step starts.
                kotlin.ResultKt.throwOnFailure(result);
                // label is set before the call, so a resume after suspension lands in case 1
                // rather than running the pass a second time.
                label = 1;
                if (SyncRestoreCoroutineKt.runSyncRestore(service, action, maximumAssetTransfers, autoBackup, startId, this) == suspended) {
                    return suspended;
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // On resume, result holds runSyncRestore's outcome: a failure is rethrown to the
                // launcher, and a value is dropped in favour of Unit.
                kotlin.ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                // Reached only when label is neither 0 nor 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
