/*
 * A coroutine block that, when run, sets a font-size state to 34f and completes with Unit. create
 * builds a fresh copy that holds the same state and variant for a new continuation, and invoke
 * creates that copy and runs it at once. invokeSuspend first rethrows a failed resume result, so a
 * failure never reaches the reset.
 */
package unnamed;

/**
 * The reset effect of ReadingStatsKt's auto-sizing duration text (variant 1): launched again when
 * the text changes, it puts the font size state back to the 34 sp the text starts at, so a new
 * value is shrunk to fit from the full size.
 */
public final class FontSizeResetEffect extends SuspendBlock implements Function2 {
    public final MutableValue fontSize;
    public final int variant;

    public FontSizeResetEffect(MutableValue fontSize, Continuation completion, int variant) {
        super(2, completion);
        this.fontSize = fontSize;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FontSizeResetEffect(this.fontSize, completion, this.variant);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((FontSizeResetEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Every variant falls to the default branch, so the variant number never changes what this
        // block does.
        switch (this.variant) {
            default:
                this.fontSize.setValue(34.0f);
                return Unit.INSTANCE;
        }
    }
}
