/*
 * Implements a suspending sleep as a two-state machine kept in a ResumeContinuation2 frame: state
 * 0 starts the delay and state 1 finishes.
 */
package unnamed;

/**
 * Suspends its caller for a given time (suspendFor), in the compiled-suspend form that
 * ResumeContinuation2 re-enters: the first call waits the duration through Timing.delay on its own
 * frame; the resumed call (sign bit set in the frame's label) ends with Unit.
 */
public class TimedSuspender {

    public Object suspendFor(long millis, kotlin.coroutines.Continuation continuation) {
        ResumeContinuation2 frame;
        if (continuation instanceof ResumeContinuation2
                && (((ResumeContinuation2) continuation).stateLabel & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation2) continuation;
            frame.stateLabel -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation2(this, (ContinuationImpl) continuation);
        }
        if (frame.stateLabel == 0) {
            frame.stateLabel = 1;
            // Negative durations are clamped to 0. The label is already 1, so a resumed call skips
            // straight to Unit.
            Object outcome = Timing.delay(Math.max(0L, millis), frame);
            // If the delay completed without suspending, control falls through and finishes at
            // once.
            if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
