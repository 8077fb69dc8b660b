/*
 * Reports the menu state's value through the callback each time the effect body runs. The value is
 * read at that moment, not when the effect is built.
 */
package unnamed;

/**
 * The launched effect that reports the stats screen's menu sheet visibility to the host each time
 * it changes (keyed on the visibility): the callback gets the state's current value.
 */
public final class SheetVisibilityEffect extends SuspendBlock implements Function2 {
    public final Callback1 onVisibilityChange;
    public final ReadableState menuState;
    public final int variant;

    public SheetVisibilityEffect(Callback1 onVisibilityChange, ReadableState menuState, Continuation completion, int variant) {
        super(2, completion);
        this.onVisibilityChange = onVisibilityChange;
        this.menuState = menuState;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // create copies all captures with the new completion, so every run reads the same state
        // holder.
        return new SheetVisibilityEffect(onVisibilityChange, menuState, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SheetVisibilityEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure result is thrown here, so the callback runs only on a normal start.
        ResultUtils.throwOnFailure(result);
        onVisibilityChange.invoke(menuState.getValue());
        return Unit.INSTANCE;
    }
}
