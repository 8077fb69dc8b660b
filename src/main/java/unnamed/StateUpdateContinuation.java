/*
 * A two-argument suspend lambda that, when run, sets a shared MutableState2: mode 0 stores true,
 * any other mode stores 34.0f. invoke builds a fresh copy through create and runs its body
 * directly, so each call starts from a new instance carrying the same state and mode.
 */
package unnamed;

import java.util.List;

public final class StateUpdateContinuation extends BaseSuspendTask implements AnyFunction2 {
    public final int mode;
    public final MutableState2 state;

    public StateUpdateContinuation(MutableState2 state, Continuation completion, int mode) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, completion);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument is ignored; only the state, the mode and the new completion carry
        // over.
        switch (this.mode) {
            case 0:
                return new StateUpdateContinuation(this.state, completion, 0);
            default:
                return new StateUpdateContinuation(this.state, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope2 scope = (CoroutineScope2) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                StateUpdateContinuation task = (StateUpdateContinuation) create(scope, continuation);
                // The body has no suspension point, so invoke returns Unit with the state already
                // set.
                task.invokeSuspend(unit);
                return unit;
            default:
                StateUpdateContinuation task2 = (StateUpdateContinuation) create(scope, continuation);
                task2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState2 state = this.state;
        switch (i) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                List list = ListDefaults.ListDefault;
                state.setValue(Boolean.TRUE);
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                List list2 = ReadingStatsKt.sampleBooks;
                state.setValue(34.0F);
                return unit;
        }
    }
}
