/*
 * Declares operations only, with no default bodies; get returns a plain Object, so callers cast
 * the element they look up.
 */
package unnamed;

/**
 * A coroutine context as the frame clock and the scope helpers see it: an indexed set of elements
 * looked up by key, joined with plus, trimmed with minusKey and walked with fold.
 */
public interface CoroutineCtx {
    Object get(CtxKey key);

    CoroutineCtx plus(CoroutineCtx context);

    CoroutineCtx minusKey(CtxKey key);

    Object fold(TwoArgFunction operation, Object initial);
}
