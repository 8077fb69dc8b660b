/*
 * A suspend block with no suspension points: each invoke builds a fresh copy through create and
 * runs it straight to completion, calling pageTurner.reset exactly once.
 */
package unnamed;

/**
 * The launched effect of the paged reader that resets the page turner whenever what a page shows
 * changes (tags, column count, the menu or the settings opening): queued turns are dropped and
 * any turn in progress is cancelled.
 */
public final class PageTurnerResetEffect extends SuspendBlock implements Function2, Callback2 {
    public final PageTurner pageTurner;
    public final int variant;

    public PageTurnerResetEffect(PageTurner pageTurner, Continuation completion, int variant) {
        // 2 is the arity given to SuspendBlock, matching invoke's two arguments.
        super(2, completion);
        this.pageTurner = pageTurner;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PageTurnerResetEffect(pageTurner, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PageTurnerResetEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before the reset, so a failure handed in by the coroutine
        // machinery skips the reset.
        ResultUtils.throwOnFailure(result);
        pageTurner.reset();
        return Unit.INSTANCE;
    }
}
