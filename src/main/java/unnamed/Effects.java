/*
 * Each effect entry point checks its keys with composer.changed, builds a new Launched or Disposer
 * and hands it to remember, which writes it into the current slot only on a change or on first
 * use. The slot table then calls onRemembered and onForgotten. Both effect kinds put their work
 * off through recordSideEffect so it runs after the pass is applied, and a forgotten flag stops a
 * deferred start once the effect is removed. Coroutines run on CoroutineHelpers.MAIN through
 * launch, which adapts the program's block, scope and continuation types to kotlinx.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The effect runtime of the composer. launchedEffect runs a suspend block in a coroutine on the
 * main thread while its call stays in the composition, cancelled and started again when a key
 * changes; disposableEffect runs a block that returns a Disposable, disposed when a key changes
 * or the call leaves; sideEffect runs after the composition pass (Composer.recordSideEffect);
 * rememberCoroutineScope (also rememberScope, createScope) is a scope cancelled when forgotten.
 * The effects are remembered Composer.RememberObserver values, so the slot table starts and
 * stops them. EffectUtils and EffectRunner are other names for this class (they extend it).
 */
public class Effects {
    /** The collapse icon (an upward chevron, KeyboardArrowUp). */
    public static ImageVector collapseIcon() {
        return MaterialIcons.collapse();
    }

    /**
     * A Launched is created on every pass; remember decides whether it replaces the one in the
     * slot.
     */
    public static void launchedEffect(Object block, ComposerBase composer, Object key) {
        remember(composer, composer.changed(key), new Launched(composer, block));
    }

    public static void launchedEffectWithKeys(Object key1, Object key2, Object block, ComposerBase composer) {
        // Uses | rather than || so changed runs for both keys on every pass, even when the first
        // key already reports a change.
        remember(composer, composer.changed(key1) | composer.changed(key2), new Launched(composer, block));
    }

    public static void launchedEffectKeys(Object[] keys, Object block, ComposerBase composer) {
        remember(composer, changed(composer, keys), new Launched(composer, block));
    }

    public static void disposableEffect(Object key, Object effect, ComposerBase composer) {
        remember(composer, composer.changed(key), new Disposer(composer, effect));
    }

    public static void disposableEffect(Object key1, Object key2, Object effect, ComposerBase composer) {
        remember(composer, composer.changed(key1) | composer.changed(key2), new Disposer(composer, effect));
    }

    /** Runs effect (a no-argument lambda) once this composition pass has been applied. */
    public static void sideEffect(Object effect, ComposerBase composer) {
        composer.recordSideEffect(() -> Composer.invokeLambda(effect));
    }

    /** A coroutine scope on the main thread that lives as long as the slot that remembers it. */
    public static Scope rememberCoroutineScope(ComposerBase composer) {
        return new Scope();
    }

    public static Scope rememberScope(ComposerBase composer) {
        return rememberCoroutineScope(composer);
    }

    public static Scope createScope(ComposerBase composer) {
        return rememberCoroutineScope(composer);
    }

    /** The Delay of a context: its dispatcher when that schedules timeouts, else kotlinx's default. */
    public static kotlinx.coroutines.Delay delayOf(kotlin.coroutines.CoroutineContext context) {
        // A context with no interceptor gives null here, which fails the instanceof test and falls
        // through to the default Delay.
        Object interceptor = context.get(kotlin.coroutines.ContinuationInterceptor.Key);
        return interceptor instanceof kotlinx.coroutines.Delay ? (kotlinx.coroutines.Delay) interceptor
                : kotlinx.coroutines.DefaultExecutorKt.getDefaultDelay();
    }

    static boolean changed(ComposerBase composer, Object[] keys) {
        // Starts at false and ORs in each key's result without stopping early, so every key gets
        // its changed call; an empty array gives false.
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        return changed;
    }

    /** Stores effect in the next slot when the keys changed or the slot is new. */
    static void remember(ComposerBase composer, boolean changed, Composer.RememberObserver effect) {
        Object remembered = composer.rememberedValue();
        // EMPTY marks a slot with nothing remembered yet, so the first pass stores the effect even
        // when no key reports a change. When neither condition holds, the new effect object is
        // dropped and is never remembered or started.
        if (changed || remembered == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(effect);
        }
    }

    /** Starts block in scope; the block sees the program's scope and continuation types. */
    static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object block) {
        kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> body =
                (s, c) -> {
                    // The block receives a TaskScope that reads the launched coroutine's context
                    // and a Cont around kotlinx's continuation, so every resumption passes through
                    // Cont.resumeWith.
                    Object result = Composer.invokeLambda(block, (TaskScope) s::getCoroutineContext, new Cont(c));
                    // The program's suspend marker is its own object; kotlinx waits only for Kotlin's.
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED
                            ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : result;
                };
        // Launches with no added context and the default start, so the coroutine is dispatched
        // through the scope's dispatcher rather than run inline.
        return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, body);
    }

    /**
     * A kotlin continuation under the program's Continuation name; a program Failure that the
     * block finishes with reaches kotlinx as a kotlin.Result failure.
     */
    static final class Cont implements TaskContinuation {
        final kotlin.coroutines.Continuation delegate;

        Cont(kotlin.coroutines.Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            // Any other value, null included, passes through unchanged as a successful result.
            delegate.resumeWith(result instanceof Failure ? kotlin.ResultKt.createFailure(((Failure) result).exception) : result);
        }
    }

    /**
     * A launched effect: its coroutine starts once the composition pass that remembered it has
     * been applied (a side effect) and runs until it is forgotten.
     */
    static final class Launched implements Composer.RememberObserver {
        final ComposerBase composer;
        final Object block;
        kotlinx.coroutines.Job job;
        /**
         * Set by onForgotten, which may run before the deferred start.
         */
        boolean forgotten;

        Launched(ComposerBase composer, Object block) {
            this.composer = composer;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            composer.recordSideEffect(() -> {
                // If the effect was forgotten before the recorded side effect ran, no coroutine
                // starts at all.
                if (!forgotten) {
                    // Each start gets a new scope on MAIN with no parent job, so the coroutine
                    // ends only when it completes or when onForgotten cancels it.
                    job = launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(CoroutineHelpers.MAIN), block);
                }
            });
        }

        @Override
        public void onForgotten() {
            forgotten = true;
            // job is null when the deferred start never ran or the job was already cancelled, so a
            // repeated onForgotten does nothing more.
            if (job != null) {
                job.cancel(new CancellationException("LaunchedEffect left the composition"));
                job = null;
            }
        }
    }

    /**
     * A disposable effect: the block runs once the pass that remembered it has been applied; the
     * Disposable it returns is disposed when the effect is forgotten.
     */
    static final class Disposer implements Composer.RememberObserver, EffectScope, Event {
        final ComposerBase composer;
        final Object effect;
        /**
         * Holds what the block returned once it has run; it is null before that and after
         * disposal.
         */
        Object result;
        boolean forgotten;

        Disposer(ComposerBase composer, Object effect) {
            this.composer = composer;
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            composer.recordSideEffect(() -> {
                if (!forgotten) {
                    // The block gets this Disposer as its EffectScope argument.
                    result = Composer.invokeLambda(effect, this);
                }
            });
        }

        @Override
        public void onForgotten() {
            forgotten = true;
            Object r = result;
            // result is cleared before disposing, so a second onForgotten finds null and releases
            // nothing twice.
            result = null;
            if (r instanceof Disposable) {
                ((Disposable) r).dispose();
            } else if (r instanceof kotlinx.coroutines.DisposableHandle) {
                ((kotlinx.coroutines.DisposableHandle) r).dispose();
            } else if (r != null) {
                // Any other non-null result is run as a no-argument lambda.
                Composer.invokeLambda(r);
            }
        }
    }

    /** The scope of rememberCoroutineScope: main-thread coroutines, all cancelled when forgotten. */
    public static final class Scope implements CoroutineScope2, CoroutineScopeHandle, Composer.RememberObserver, ScopeHandle, UiScope {
        /**
         * A supervisor job with no parent: one failing child coroutine does not cancel the others
         * or the scope.
         */
        final kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        final kotlin.coroutines.CoroutineContext context = job.plus(CoroutineHelpers.MAIN);

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return context;
        }

        /** Nothing starts when the scope is remembered: coroutines are launched in it on demand. */
        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            // Cancelling the job cancels every coroutine launched in the scope, and coroutines
            // launched in it later start already cancelled.
            job.cancel(new CancellationException("The coroutine scope left the composition"));
        }
    }
}
