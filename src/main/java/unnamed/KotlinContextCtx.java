/*
 * Adapts a Kotlin CoroutineContext to the program's CoroutineCtx interface by translating keys and
 * delegating every operation to the wrapped context. Only keys that resolve to Kotlin keys reach
 * it, and equality, hashing and text are the wrapped context's, so wrappers of equal contexts act
 * as one key in maps.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * A Kotlin coroutine context (a kotlinx scope's context, a dispatcher) seen as a program
 * coroutine context (CoroutineCtx), so the scope helpers can merge the two kinds. Keys that are
 * Kotlin keys are looked up as they are; ComposeKeys.interceptorKey stands for
 * ContinuationInterceptor.Key. plus with another wrapped Kotlin context joins the Kotlin
 * contexts; with a program context the two are combined (ContextDefaults.plus). fold hands each
 * Kotlin element to the operation. Two wrappers are equal when their contexts are.
 */
public final class KotlinContextCtx implements CoroutineCtx {
    public final CoroutineContext context;

    private KotlinContextCtx(CoroutineContext context) {
        this.context = context;
    }

    /** The context as a CoroutineCtx: itself when it already is one, else wrapped. */
    public static CoroutineCtx of(CoroutineContext context) {
        // Never wraps twice: a context that already is a CoroutineCtx comes back as it is.
        return context instanceof CoroutineCtx ? (CoroutineCtx) context : new KotlinContextCtx(context);
    }

    private static CoroutineContext.Key kotlinKey(CtxKey key) {
        if (key == ComposeKeys.interceptorKey) {
            return ContinuationInterceptor.Key;
        }
        // A program key with no Kotlin counterpart maps to null, which get and minusKey treat as
        // absent.
        return key instanceof CoroutineContext.Key ? (CoroutineContext.Key) key : null;
    }

    @Override
    public Object get(CtxKey key) {
        CoroutineContext.Key k = kotlinKey(key);
        return k == null ? null : context.get(k);
    }

    @Override
    public CoroutineCtx plus(CoroutineCtx other) {
        if (other instanceof KotlinContextCtx) {
            // Kotlin's plus lets the right-hand context's element win when both hold the same key.
            return new KotlinContextCtx(context.plus(((KotlinContextCtx) other).context));
        }
        return ContextDefaults.plus(this, other);
    }

    @Override
    public CoroutineCtx minusKey(CtxKey key) {
        CoroutineContext.Key k = kotlinKey(key);
        // Removing an unknown key returns this same wrapper, not a copy.
        return k == null ? this : new KotlinContextCtx(context.minusKey(k));
    }

    @Override
    public Object fold(TwoArgFunction operation, Object initial) {
        // The operation receives the accumulator first, then each Kotlin element in turn.
        return context.fold(initial, (acc, element) -> operation.invoke(acc, element));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KotlinContextCtx && ((KotlinContextCtx) other).context.equals(context);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
