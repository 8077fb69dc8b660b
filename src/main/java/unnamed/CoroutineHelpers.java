/*
 * Bridges the program's suspend lambdas to kotlinx's launch. launch and Effect pass blocks to
 * BuildersKt.launch; programBlock converts scope, continuation and suspend marker on the way in
 * and out; MAIN is the dispatcher that every effect coroutine runs on. A launched effect lives in
 * the composer's remembered slot, and the composer's remember callbacks start and cancel its job,
 * so launchedEffect itself launches nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Coroutine helpers under one name: launch starts a coroutine in a scope, launchedEffect runs a
 * suspend block while it stays in the composition (restarted when its key changes),
 * createEventBuffer makes a shared event buffer, listOf builds a list.
 */
public final class CoroutineHelpers {
    /** Runs blocks on the main thread, right away when already there. */
    public static final BaseDispatcher MAIN = new MainDispatcher();

    private CoroutineHelpers() {
    }

    /**
     * Starts block in scope (the compiled default-argument form: bit 0 of mask leaves context out,
     * so the coroutine runs with the scope's context alone).
     */
    public static kotlinx.coroutines.Job launch(CoroutineScope2 scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int mask) {
        // Example: mask 1 with a dispatcher context still gives EmptyCoroutineContext, and so does
        // mask 0 with a null context; only mask 0 with a non-null context adds that context to the
        // scope's.
        kotlin.coroutines.CoroutineContext added = (mask & 1) != 0 || context == null
                ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
        return kotlinx.coroutines.BuildersKt.launch(scope, added, kotlinx.coroutines.CoroutineStart.DEFAULT, CollectionUtils2.suspendBlock(block));
    }

    /**
     * The program's compiled lambdas cast their continuation argument to unnamed.Continuation:
     * kotlinx's own continuation is wrapped once here (Kotlin-compiled lambdas are left as they are).
     */
    static kotlin.jvm.functions.Function2 programBlock(kotlin.jvm.functions.Function2 block) {
        // A Kotlin-compiled lambda already works with kotlinx's continuation and marker, so it is
        // returned as it is and skips every conversion below.
        if (block instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl) return block;
        return (receiver, cont) -> {
            // They cast their scope argument to CoroutineScope2 too: kotlinx's own scope is seen under that name.
            Object scope = receiver instanceof kotlinx.coroutines.CoroutineScope && !(receiver instanceof CoroutineScope2)
                    ? (TaskScope) ((kotlinx.coroutines.CoroutineScope) receiver)::getCoroutineContext : receiver;
            // A program continuation passes through; anything else must be a Kotlin continuation,
            // or the cast throws.
            Object result = block.invoke(scope, cont instanceof Continuation ? cont
                    : new Effects.Cont((kotlin.coroutines.Continuation) cont));
            // The program's suspend marker is its own object; kotlinx waits only for Kotlin's.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED
                    ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : result;
        };
    }

    /** Runs block while this call stays in the composition; a new key cancels it and starts again. */
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        // changed and rememberedValue are both read on every call, before either is tested, so the
        // composer receives the same sequence of calls each time.
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Empty) {
            // The new Effect replaces the remembered one. Its job starts only when the composer
            // reports it as remembered; the replaced Effect's job is cancelled by that Effect's
            // own onForgotten.
            composer.updateRememberedValue(new Effect(block));
        }
    }

    public static EventBuffer createEventBuffer(int capacity, int replay, BufferOverflow overflow) {
        return new EventBuffer(replay, capacity, overflow);
    }

    public static java.util.List listOf(Object[] items) {
        return CollectionUtils2.listOf(items);
    }

    /** The running coroutine of a launched effect: started when remembered, cancelled when forgotten. */
    static final class Effect implements Composer.RememberObserver {
        final kotlin.jvm.functions.Function2 block;
        /**
         * Null before the first onRemembered and after onForgotten; otherwise it holds the
         * coroutine launched last.
         */
        kotlinx.coroutines.Job job;

        Effect(kotlin.jvm.functions.Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            // A second onRemembered on the same Effect cancels the running job first, so each
            // Effect runs at most one coroutine at a time.
            if (this.job != null) {
                this.job.cancel(new java.util.concurrent.CancellationException("Old job was still running!"));
            }
            // A fresh scope on MAIN that is not tied to any outer job; the coroutine ends when its
            // block returns or when onForgotten cancels it.
            kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(MAIN);
            this.job = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, programBlock(this.block));
        }

        @Override
        public void onForgotten() {
            if (this.job != null) {
                this.job.cancel(new java.util.concurrent.CancellationException("The effect left the composition"));
                // Cleared so that a later onForgotten has nothing to cancel and a later
                // onRemembered starts fresh.
                this.job = null;
            }
        }
    }

    /**
     * A delay in it counts on the main looper's clock and resumes on the main thread, as Dispatchers.Main's does (else
     * kotlinx's DefaultExecutor resumes the program's suspend lambdas on its own thread, after the frame has gone on).
     */
    static final class MainDispatcher extends BaseDispatcher implements kotlinx.coroutines.Delay {
        /**
         * Bound to the main looper when built, so posted blocks always run on the main thread,
         * whichever thread dispatches them.
         */
        final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public Object delay(long time, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
            // The default delay suspends and then calls scheduleResumeAfterDelay below, so
            // Dispatchers.Main handles the timing.
            return kotlinx.coroutines.Delay.DefaultImpls.delay(this, time, continuation);
        }

        @Override
        public void scheduleResumeAfterDelay(long time, kotlinx.coroutines.CancellableContinuation<? super kotlin.Unit> continuation) {
            ((kotlinx.coroutines.Delay) kotlinx.coroutines.Dispatchers.getMain()).scheduleResumeAfterDelay(time, continuation);
        }

        @Override
        public kotlinx.coroutines.DisposableHandle invokeOnTimeout(long time, Runnable block, kotlin.coroutines.CoroutineContext context) {
            // The cast requires Dispatchers.Main to implement Delay; if it does not, this throws a
            // ClassCastException.
            return ((kotlinx.coroutines.Delay) kotlinx.coroutines.Dispatchers.getMain()).invokeOnTimeout(time, block, context);
        }

        @Override
        public void dispatchTask(DispatchContext context, Runnable block) {
            // Always posts, even when called on the main thread; kotlinx only skips calling this
            // there because isDispatchNeeded returns false.
            this.handler.post(block);
        }

        @Override
        public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
            return Looper.myLooper() != Looper.getMainLooper();
        }

        @Override
        public String toString() {
            return "Dispatchers.Main";
        }
    }
}
