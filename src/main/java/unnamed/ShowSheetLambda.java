/*
 * A one-shot coroutine body. create builds a fresh copy bound to the same progress and variant,
 * invoke builds and starts it, and invokeSuspend resets the progress without suspending.
 */
package unnamed;

/**
 * The coroutine that brings a sheet's back-gesture progress (an animatable float) back to 0 when
 * the sheet returns to its half-open anchor instead of closing (variant 1). The value is set at
 * once and becomes the target, ending any running animation.
 */
public final class ShowSheetLambda extends BaseSuspendTask implements Function2 {
    private final ProviderConfig progress;
    private final int variant;

    public ShowSheetLambda(ProviderConfig progress, Continuation completion, int variant) {
        // Arity 2 matches Function2's scope and completion arguments.
        super(2, completion);
        this.progress = progress;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ShowSheetLambda(progress, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ShowSheetLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Every variant takes the same branch, so the reset happens whatever variant holds.
        switch (variant) {
            case 1:
            default: {
                ProviderConfig.beforeUpdate(progress);
                Object zero = ProviderConfig.resolveValue(progress, 0.0f);
                // Writing one value to both the current state and the target leaves no distance to
                // animate.
                progress.stateHolder.valueState.setValue(zero);
                progress.targetValue.setValue(zero);
                break;
            }
        }
        // Returns at once; no suspension point is ever reached.
        return Unit.INSTANCE;
    }
}
