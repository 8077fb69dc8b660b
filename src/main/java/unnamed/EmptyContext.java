/*
 * Stateless singleton that makes each coroutine-context operation trivial: lookups return null,
 * fold returns its seed untouched, plus returns the other context and minusKey returns itself. It
 * therefore acts as the identity when contexts are combined.
 */
package unnamed;

/**
 * The empty coroutine context (Kotlin's EmptyCoroutineContext) under the program's name: it holds
 * no element, folds to the initial value, and adding a context to it gives that context.
 */
public final class EmptyContext implements CoroutineContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        // For example, INSTANCE plus a dispatcher context gives back that dispatcher context
        // itself, not a new combined one.
        return context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
