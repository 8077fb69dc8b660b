package unnamed;

/**
 * One element of a coroutine context (Kotlin's CoroutineContext.Element), which is itself a
 * context holding just this element; getKey names the slot it fills. Its implementers see the
 * context under two names: StateContextElement as an ExecutionContext keyed by ContextKey, the
 * frame clock as a CoroutineCtx keyed by CtxKey. Both sets have the element defaults (the ones
 * ContextOps gives: get finds this element by its own key, minusKey drops it, plus joins another
 * context, fold applies the operation once). ContextElementBase holds the key for the rest;
 * ContextElementImpl is the merged two-variant element that R8 also called ContextElement.
 */
public interface ContextElement extends CoroutineCtx {

    /** The marker element and key of a context that resumed undispatched (its own key). */
    CtxKey KEY = ContextElementImpl.instance;

    CoroutineContextKey getKey();

    default ExecutionContext plus(ExecutionContext context) {
        return ContextOps.plus(this, context);
    }

    default ContextElement get(ContextKey key) {
        return ContextOps.get(this, key);
    }

    default ExecutionContext minusKey(ContextKey key) {
        return ContextOps.minusKey(this, key);
    }

    /** A single element folds once: the operation applied to the initial value and this element. */
    default Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineCtx plus(CoroutineCtx context) {
        return ContextOps.plus(this, context);
    }

    @Override
    default Object get(CtxKey key) {
        return ContextOps.get(this, key);
    }

    @Override
    default CoroutineCtx minusKey(CtxKey key) {
        return ContextOps.minusKey(this, key);
    }

    @Override
    default Object fold(TwoArgFunction operation, Object initial) {
        return fold((Function2) operation, initial);
    }
}
