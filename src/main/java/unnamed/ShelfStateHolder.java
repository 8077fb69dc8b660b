/*
 * Holds composable content and a state slot for the record to show. collect wraps the incoming
 * scope in a ShelfRecord and runs a StateUpdate for this holder under the MutationLock at Default
 * priority. ShelfContent invokes the content only while the state holds a record. The state starts
 * as null, so nothing is drawn until a record is present.
 */
package unnamed;

public final class ShelfStateHolder implements ShelfCollector {
    public final ComposableLambda content;
    public final MutationLock flow;
    public final LazyValue2 state;

    public ShelfStateHolder(ComposableLambda content) {
        this.content = content;
        this.flow = new MutationLock();
        this.state = ActivityFinder.mutableStateOf(null);
    }

    @Override
    public final Object collect(ShelfScope scope, BaseSuspendTask task) {
        ShelfRecord record = new ShelfRecord(scope);
        StateUpdate update = new StateUpdate(this, record, null, 4);
        MutationLock flow = this.flow;
        flow.getClass();
        Object collect = Scopes.runScoped(new LockedTask(MutationPriority.Default, flow, update, null, 3), task);
        // If the locked run suspends, the suspension marker is returned unchanged so the caller's
        // coroutine can resume later. Otherwise collect finishes with Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    public final void ShelfContent(int changed, Function0 onDismiss, Composer composer) {
        composer.startRestartGroup(723898654);
        // Bit 32 marks this holder as changed and 16 as unchanged. The body's run flag is false
        // only when (dirty & 19) equals 18.
        int dirty = changed | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ShelfRecord shelfRecord = (ShelfRecord) this.state.getValue();
            // With no record, the group closes early and registers a restart block, so a later
            // recomposition tries again.
            if (shelfRecord == null) {
                RecomposeScope t = composer.endRestartGroup();
                if (t != null) {
                    t.block = new RecomposeBlock(this, onDismiss, changed, 0);
                    return;
                }
                return;
            }
            ShelfScope shelfScope = shelfRecord.scope;
            Integer integer = 384;
            this.content.invoke(shelfRecord, shelfScope, onDismiss, composer, integer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope t2 = composer.endRestartGroup();
        if (t2 != null) {
            t2.block = new RecomposeBlock(this, onDismiss, changed, 1);
        }
    }
}
