/*
 * A suspend lambda that, when run, resets the transition if it is still running and then completes
 * without suspending.
 */
package unnamed;

/**
 * The coroutine a transition runs while it is in the composition: it brings a running transition
 * to its target (animations here settle at once) and ends.
 */
public final class ListLoadTask extends CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public final ListState transition;

    public ListLoadTask(ListState transition, Continuation completion) {
        super(2, completion);
        this.transition = transition;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance over the same transition, bound to the new continuation.
        return new ListLoadTask(transition, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ListLoadTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The reset happens only while the transition runs, so an idle transition is left as it
        // is. Nothing here suspends, so the task finishes in one step.
        if (transition.isRunning()) transition.reset();
        return Unit.INSTANCE;
    }
}
