/*
 * Wraps a CoroutineContext so one object serves as both the context and a CoroutineScope over it.
 * Every context method forwards to the wrapped one, and plus and minusKey return the plain result,
 * not a ScopeContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine context that is also a scope over it (Kotlin's CoroutineContext and a
 * CoroutineScope): EMPTY (also tag, the context errors are reported under) holds nothing;
 * createScope joins a job and a dispatcher; Scopes.create makes one over a given context with its
 * own job.
 */
public final class ScopeContext implements CoroutineContext, kotlinx.coroutines.CoroutineScope {
    public static final ScopeContext EMPTY = new ScopeContext(EmptyCoroutineContext.INSTANCE);
    /**
     * The same instance as EMPTY, so identity checks against either agree.
     */
    public static final ScopeContext tag = EMPTY;

    public final CoroutineContext context;

    public ScopeContext(CoroutineContext context) {
        this.context = context;
    }

    public static ScopeContext createScope(Object job, Object dispatcher) {
        CoroutineContext result = EmptyCoroutineContext.INSTANCE;
        // Arguments that are not CoroutineContexts, null included, are skipped, so
        // createScope(null, null) gives an empty context.
        if (job instanceof CoroutineContext) {
            result = result.plus((CoroutineContext) job);
        }
        if (dispatcher instanceof CoroutineContext) {
            // Added after the job, so if both hold an element with the same key, the dispatcher's
            // element wins.
            result = result.plus((CoroutineContext) dispatcher);
        }
        return new ScopeContext(result);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }
}
