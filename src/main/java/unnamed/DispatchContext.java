package unnamed;

/**
 * The coroutine context a dispatcher is asked to run a block in: kotlin's CoroutineContext under
 * the dispatchers' name (it extends it).
 */
public interface DispatchContext extends kotlin.coroutines.CoroutineContext {
}
