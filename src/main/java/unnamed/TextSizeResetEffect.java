/*
 * A coroutine body in the suspend-lambda form: invoke makes a fresh copy through create and runs
 * invokeSuspend. That writes the start size into fontSize once and finishes without suspending.
 */
package unnamed;

/**
 * The launched effect of the auto-sizing number text: when the text or its start size changes,
 * the font size state goes back to the start size, so the text shrinks again from there.
 */
public final class TextSizeResetEffect extends SuspendBlock implements Function2 {
    public final long startSize;
    public final MutableValue fontSize;

    public TextSizeResetEffect(long startSize, MutableValue fontSize, Continuation completion) {
        super(2, completion);
        this.startSize = startSize;
        this.fontSize = fontSize;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The scope argument is dropped because the body never reads it; only the captured size
        // and state carry over.
        return new TextSizeResetEffect(startSize, fontSize, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TextSizeResetEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before the state is written.
        ResultUtils.throwOnFailure(result);
        fontSize.setValue(new TextSizeValue(startSize));
        return Unit.INSTANCE;
    }
}
