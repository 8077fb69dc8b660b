/*
 * Runs the cursor's blink loop as a resumable state machine. Each resume re-enters invokeSuspend,
 * and label records which alpha was set last, so the loop continues where it paused.
 */
package unnamed;

/**
 * A suspend lambda, variant picking the body (R8 merged them); only the
 * variant the files build is here:
 * 15 the text cursor's blink (Compose's CursorAnimationState.snapToVisibleAndAnimate), launched
 *    by SwitchableComposeLambda kind 3 while the cursor shows: the cursor becomes visible at once;
 *    a blinking one (CursorAnimationState.animate) then turns off and on every 500 ms until the effect's job is
 *    cancelled, which hides it.
 */
public final class CursorBlinkTask extends BaseSuspendTask implements Function2 {
    public final int variant;
    public final Object receiver;
    /**
     * 0 before the first run, 1 after showing the cursor, 2 after hiding it.
     */
    private int label;

    public CursorBlinkTask(Object receiver, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CursorBlinkTask(this.receiver, continuation, this.variant);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A plain Kotlin continuation is wrapped in Effects.Cont, so create receives this
        // package's Continuation type.
        Continuation continuation = obj2 instanceof Continuation ? (Continuation) obj2
                : new Effects.Cont((kotlin.coroutines.Continuation) obj2);
        return ((CursorBlinkTask) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            default: {
                CursorAnimationState cursor = (CursorAnimationState) this.receiver;
                // A failure can arrive only after a suspension has happened, so label is then
                // non-zero; the alpha is set to 0 before ResultUtils rethrows it.
                if (this.label != 0 && obj instanceof Failure) {
                    // Cancelled while waiting: the cursor is hidden when the blinking stops.
                    cursor.setCursorAlpha(0.0F);
                }
                ResultUtils.throwOnFailure(obj);
                while (true) {
                    // A trace of the loop. Label 0 shows the cursor (alpha 1) and sets 1. After
                    // 500 ms, label 1 hides it and sets 2. After another 500 ms, label 2 takes the
                    // else branch, shows it again and sets 1, and so on.
                    if (this.label == 1) {
                        cursor.setCursorAlpha(0.0F);
                        this.label = 2;
                    } else {
                        cursor.setCursorAlpha(1.0F);
                        // A cursor that does not blink stays at alpha 1, and the task ends without
                        // ever suspending.
                        if (!cursor.animate) {
                            return Unit.INSTANCE;
                        }
                        this.label = 1;
                    }
                    Object result = Timing.delay(500L, this);
                    // Returning the suspended marker pauses the loop; the delay later resumes
                    // invokeSuspend at the top.
                    if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
            }
        }
    }
}
