package unnamed;

/**
 * A coroutine context under the name the state elements and dispatching code give it: the real
 * kotlin.coroutines.CoroutineContext, which it extends (its elements, looked up by key, joined
 * with plus, trimmed with minusKey, walked with fold).
 */
public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
