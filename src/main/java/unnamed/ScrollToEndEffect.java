/*
 * A coroutine body that scrolls a ScrollPosition to its current maxValue; create and invoke build
 * a fresh instance for each launch. label records progress: 0 before the scroll, 1 once it has
 * started.
 */
package unnamed;

/**
 * The launched effect of the reading heatmap: when the number of days changes, the horizontal
 * scroll moves to its end, so the latest days are in view. (It uses ScrollPosition's maxValue and
 * its suspending scrollTo, as the compose scroll state has them.)
 */
public final class ScrollToEndEffect extends SuspendBlock implements Function2 {
    public final ScrollPosition scroll;
    public final int variant;
    public int label;

    public ScrollToEndEffect(ScrollPosition scroll, Continuation completion, int variant) {
        super(2, completion);
        this.scroll = scroll;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ScrollToEndEffect(scroll, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScrollToEndEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // label is set before scrollTo is called, so a resumption after a suspension lands
                // in case 1.
                label = 1;
                // maxValue is read when the body runs; ScrollPosition.scrollTo applies the jump at
                // once and returns a Float, so this path returns Unit without suspending.
                Object scrolled = scroll.scrollTo(scroll.getMaxValue(), this);
                if (scrolled == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return scrolled;
                }
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other label means the body was resumed without ever being invoked.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
