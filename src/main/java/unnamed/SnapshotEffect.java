/*
 * Has the suspend-lambda shape: invoke makes a fresh copy through create with the given
 * continuation and runs its body with Unit. The body calls content once with the captured current
 * value and returns Unit directly, never suspending.
 */
package unnamed;

import java.util.List;

/**
 * The effect of ObserveCurrentState: each time the shared snapshot's timestamp changes, the
 * content callback is handed the current snapshot (null when none was published yet).
 */
public final class SnapshotEffect extends SuspendBlock implements Function2 {
    public final long timestamp;
    public final List entries;
    public final SnapshotValue current;
    public final ValueCallback3 content;

    public SnapshotEffect(long timestamp, List entries, SnapshotValue current, ValueCallback3 content, Continuation completion) {
        super(2, completion);
        this.timestamp = timestamp;
        this.entries = entries;
        this.current = current;
        this.content = content;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance bound to completion, carrying the same captured fields.
        return new SnapshotEffect(timestamp, entries, current, content, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SnapshotEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure passed in as the result is rethrown before content runs.
        ResultUtils.throwOnFailure(result);
        content.invoke(current);
        return Unit.INSTANCE;
    }
}
