/*
 * Implements the effect body as a hand-written continuation: invoke wraps the caller's
 * continuation in a Loop and starts it. Loop alternates delay(INTERVAL_MS) with save. When delay
 * suspends, next returns COROUTINE_SUSPENDED, and the coroutine later comes back through
 * resumeWith. resumeWith saves once and enters the loop again. A failed or cancelled resume is
 * passed to the caller's continuation, which ends the effect. Every save calls
 * ReaderScreenHelper.updateReadingTime with the same database, book, tracker and options captured
 * at construction.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * While the reader is open (its launched effect, keyed by the book), adds the reading time
 * tracked so far to the book's statistics once a minute, so the time read is kept even if the
 * reader is never closed normally. Cancelling the effect ends the loop. (Variant 13 of the
 * reader's merged suspend blocks.)
 */
public final class ReadingTimerTask implements Function2, AnyFunction2 {
    /**
     * 60_000 ms, so one save for each minute the effect stays alive.
     */
    public static final long INTERVAL_MS = 60_000L;
    public final BookDatabase database;
    public final HomeBookUiModel book;
    public final ReadingSessionTracker tracker;
    public final ReaderOptions options;
    public final int variant;

    public ReadingTimerTask(BookDatabase database, HomeBookUiModel book, ReadingSessionTracker tracker,
            ReaderOptions options, Continuation completion, int variant) {
        this.database = database;
        this.book = book;
        this.tracker = tracker;
        this.options = options;
        this.variant = variant;
    }

    /** Runs the loop in the effect's coroutine; returns only by suspending or by cancellation. */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new Loop((kotlin.coroutines.Continuation) continuation).next();
    }

    /** The suspended state of the loop: resumed by each delay, it saves and waits again. */
    final class Loop implements kotlin.coroutines.Continuation<Object> {
        final kotlin.coroutines.Continuation completion;

        Loop(kotlin.coroutines.Continuation completion) {
            this.completion = completion;
        }

        @Override
        public CoroutineContext getContext() {
            // Borrows the caller's context, so the delay runs on the effect's job and dispatcher
            // and is cancelled along with it.
            return this.completion.getContext();
        }

        Object next() {
            while (true) {
                Object result = kotlinx.coroutines.DelayKt.delay(INTERVAL_MS, this);
                // Suspension is returned straight up to the caller. If delay completes without
                // suspending, the loop saves and waits again without passing through resumeWith.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                save();
            }
        }

        void save() {
            ReaderScreenHelper.updateReadingTime(ReadingTimerTask.this.database, ReadingTimerTask.this.book,
                    ReadingTimerTask.this.tracker, ReadingTimerTask.this.options, false);
        }

        @Override
        public void resumeWith(Object result) {
            try {
                kotlin.ResultKt.throwOnFailure(result);
            } catch (Throwable cancelled) {
                // Cancellation (the reader left) or a failure ends the effect's coroutine with it.
                this.completion.resumeWith(result);
                return;
            }
            // The delay that suspended has now elapsed, so its save happens here before next()
            // schedules the following delay.
            save();
            next();
        }
    }
}
