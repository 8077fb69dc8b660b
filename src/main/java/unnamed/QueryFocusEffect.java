/*
 * Coroutine block run through invoke. create copies the captured query, focus handle and
 * controller into a fresh instance bound to the given continuation. invoke runs that copy's
 * invokeSuspend, which finishes without ever suspending and returns Unit.
 */
package unnamed;

/**
 * R8-merged effect block (a suspend lambda run by Effects.launchedEffect), chosen by variant.
 * 8: the search screen's focus effect, restarted when the initial query changes: with no initial
 * query the search field takes focus so the user can type at once; with one, focus is cleared so
 * the keyboard stays down over the results of that query.
 */
public final class QueryFocusEffect extends SuspendBlock implements Function2 {
    public final String initialQuery;
    public final FocusHandle focusHandle;
    public final FocusController focusController;
    public final int variant;
    /**
     * Resume state. It stays 0 because the body never suspends, and any other value makes
     * invokeSuspend throw.
     */
    public int label;

    public QueryFocusEffect(String initialQuery, FocusHandle focusHandle, FocusController focusController,
            Continuation continuation, int variant) {
        super(2, continuation);
        this.initialQuery = initialQuery;
        this.focusHandle = focusHandle;
        this.focusController = focusController;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new QueryFocusEffect(initialQuery, focusHandle, focusController, continuation, variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A continuation not already of this runtime's Continuation type is wrapped in
        // Effects.Cont so create can accept it.
        Continuation completion = continuation instanceof Continuation ? (Continuation) continuation
                : new Effects.Cont((kotlin.coroutines.Continuation) continuation);
        // Runs on a new copy rather than on this instance, so the same block object can be invoked
        // again without its label carrying over.
        return ((QueryFocusEffect) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultChecks.throwOnFailure(result);
        switch (variant) {
            case 8:
                // Blank counts as no query: null, "" and "   " request focus, while "tea" clears
                // it.
                if (initialQuery == null || initialQuery.trim().isEmpty()) {
                    focusHandle.requestFocus();
                } else {
                    focusController.clearFocus(true);
                }
                return Unit.INSTANCE;
            default:
                // Only variant 8 has a body; any other variant throws.
                throw new IllegalStateException("QueryFocusEffect variant " + variant);
        }
    }
}
