/*
 * A continuation that resumes ChoreographerFrameClock.awaitFrame. invokeSuspend stores the result,
 * flags the label as a resume, and re-enters awaitFrame with itself, so the method continues from
 * its saved label instead of starting over.
 */
package unnamed;

/**
 * The state of ChoreographerFrameClock.awaitFrame for the pausable clock (kind 2) across its
 * suspensions: label (its high bit marks a resume), the result it was resumed with and the frame
 * callback, kept while it waits at the latch and cleared once handed to the delegate clock.
 */
public final class FrameAwaitContinuation extends ContinuationImpl {
    public final ChoreographerFrameClock clock;
    public int label;
    public Object result;
    public OneArgFunction onFrame;

    public FrameAwaitContinuation(ChoreographerFrameClock clock, Continuation completion) {
        super(completion);
        this.clock = clock;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The lower bits of label still hold the suspension point; OR-ing in the top bit leaves
        // them intact.
        this.label |= Integer.MIN_VALUE;
        // On a resume awaitFrame reads the callback from this state, so the argument only has to
        // be non-null.
        return clock.awaitFrame(onFrame != null ? onFrame : IGNORED, this);
    }

    /**
     * A shared no-op returning Unit, passed to awaitFrame when onFrame is null.
     */
    private static final OneArgFunction IGNORED = new OneArgFunction() {
        @Override
        public Object invoke(Object value) {
            return Unit.INSTANCE;
        }
    };
}
