/*
 * Three separate gesture helpers plus the suspend state machine that launchAfter runs. canStart
 * scans the frames of one event. execute runs one callback step and tells a resumption apart from
 * a fresh call by CoroutineState's label. launchAfter wraps a block in an AfterJob, whose
 * invokeSuspend first joins the reset job while that job is active and then invokes the block with
 * the saved scope; each step records its place in label, so a resumption continues where the last
 * suspension stopped.
 */
package unnamed;

/**
 * Gesture helpers under one name: canStart tells whether every pointer of an event just went
 * down, noDispatcher is the "no press handler" sentinel, and launchAfter starts a block in a scope
 * once an earlier job (the one that resets the press state) is done.
 */
public final class CoroutineOps {
    /** Marks that no press handler was given, compared by identity. */
    public static final Dispatcher noDispatcher = new Dispatcher() {
    };

    private CoroutineOps() {
    }

    /**
     * Every pointer of batch went down in this event; with requireUnconsumed, none of those downs
     * may be consumed already. With anyPointer, one such pointer is enough.
     */
    public static boolean canStart(FrameBatch batch, boolean requireUnconsumed, boolean anyPointer) {
        java.util.List frames = batch.frames;
        boolean any = false;
        // Example: three frames, two down and unconsumed and one not down; with anyPointer false
        // the loop returns false at the third frame, and with anyPointer true it returns true. An
        // empty batch returns false either way.
        for (int i = 0, n = frames.size(); i < n; i++) {
            ImageFrame frame = (ImageFrame) frames.get(i);
            boolean down = SyncLauncher.isDown(frame) && (!requireUnconsumed || !frame.isConsumed());
            if (!down && !anyPointer) {
                return false;
            }
            any |= down;
        }
        return anyPointer ? any : !frames.isEmpty();
    }

    /**
     * One suspending step that CoroutineState is the continuation of: runs callback on value for
     * owner and returns what it gives (the suspension marker while it is suspended). A fresh call
     * saves its arguments in a CoroutineState; when that state resumes (the sign bit of its label
     * is set, and the arguments come back null) the callback's result is taken from the state, a
     * failure rethrown. local1..local3 are kept with the state for the caller. Inferred from
     * CoroutineState's saved fields and its invokeSuspend, the only call.
     */
    public static Object execute(Object owner, Object value, ValueCallback3 callback, Object local1, Object local2, Object local3,
            Continuation continuation) {
        // Resumption is marked by the sign bit: a label of 1 with bit 31 set reads as -2147483647,
        // and clearing the bit below restores the plain label 1.
        if (continuation instanceof CoroutineState && (((CoroutineState) continuation).label & Integer.MIN_VALUE) != 0) {
            CoroutineState resumed = (CoroutineState) continuation;
            resumed.label &= Integer.MAX_VALUE;
            Object result = resumed.result;
            // A failed resumption rethrows through AfterJob.rethrow, so a checked exception
            // arrives wrapped in IllegalStateException.
            if (result instanceof Failure) {
                AfterJob.rethrow(result);
            }
            return result;
        }
        CoroutineState state = new CoroutineState(continuation);
        state.savedOwner = owner;
        state.savedValue = value;
        state.savedCallback = callback;
        state.savedLocal1 = local1;
        state.savedLocal2 = local2;
        state.savedLocal3 = local3;
        state.label = 1;
        // With no callback the step ends at once with Unit.
        if (callback == null) {
            return Unit.INSTANCE;
        }
        return callback.invoke(value);
    }

    /**
     * Launches block in scope without dispatching first; it waits for resetJob to finish before it
     * runs, so it never overlaps the reset that job does.
     */
    public static kotlinx.coroutines.Job launchAfter(CoroutineScope2 scope, kotlinx.coroutines.Job resetJob,
            kotlin.jvm.functions.Function2 block) {
        // UNDISPATCHED runs the join check on the calling thread, so when the reset is already
        // over, the block starts before launchAfter returns and runs until its first suspension.
        return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new AfterJob(resetJob, block, null));
    }

    /**
     * launchAfter for a block that Kotlin types as a suspend function (a class implementing
     * suspend (CoroutineScope) -> Unit, which is a Function2 at run time).
     */
    public static kotlinx.coroutines.Job launchAfter(CoroutineScope2 scope, kotlinx.coroutines.Job resetJob, Object block) {
        // A block that is not a Function2 fails this cast with a ClassCastException.
        return launchAfter(scope, resetJob, (kotlin.jvm.functions.Function2) block);
    }

    /** The launched block of launchAfter: join resetJob while it is active, then run block. */
    static final class AfterJob extends BaseSuspendTask implements kotlin.jvm.functions.Function2 {
        final kotlinx.coroutines.Job resetJob;
        final kotlin.jvm.functions.Function2 block;
        /**
         * Set only by create and passed to block as its receiver.
         */
        Object scope;
        /**
         * 0 at the start, 1 while waiting on the join, 2 once the block has been invoked.
         */
        int label;

        AfterJob(kotlinx.coroutines.Job resetJob, kotlin.jvm.functions.Function2 block, Continuation completion) {
            super(2, completion);
            this.resetJob = resetJob;
            this.block = block;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            AfterJob job = new AfterJob(this.resetJob, this.block, completion);
            job.scope = value;
            return job;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            // Runs the first step synchronously on a fresh copy bound to completion; the instance
            // that launchAfter created is never run itself.
            return ((AfterJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            switch (this.label) {
                case 0:
                    rethrow(result);
                    // The job is joined only while it is active; a finished reset lets the block
                    // start without suspending.
                    if (this.resetJob.isActive()) {
                        // label is set to 1 before the join, so a resumption after the join lands
                        // in case 1.
                        this.label = 1;
                        Object joined = this.resetJob.join(this);
                        if (joined == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return joined;
                        }
                    }
                    // fall through: the reset is over
                case 1:
                    // Label 1 means the value came back from the join, so it is checked here;
                    // arriving from case 0 with label 0, it was already checked.
                    if (this.label == 1) {
                        rethrow(result);
                    }
                    // Set to 2 before the block is invoked, so if the block suspends, its
                    // resumption lands in case 2 instead of starting the block again.
                    this.label = 2;
                    Object done = this.block.invoke(this.scope, this);
                    if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return done;
                    }
                    return Unit.INSTANCE;
                case 2:
                    // The block's outcome arrives here; a failure is thrown, otherwise the job is
                    // done.
                    rethrow(result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }

        /** Throws the failure a resumption brought, as it was thrown. */
        static void rethrow(Object result) {
            if (result instanceof Failure) {
                Throwable failure = ((Failure) result).exception;
                if (failure instanceof RuntimeException) {
                    throw (RuntimeException) failure;
                }
                if (failure instanceof Error) {
                    throw (Error) failure;
                }
                // A checked throwable is wrapped in IllegalStateException, with the original as
                // its cause.
                throw new IllegalStateException(failure);
            }
        }
    }
}
