package unnamed;

/**
 * Another name for the coroutine scope (CoroutineScope2, which it extends): the callers' compiled
 * signatures name kotlinx.coroutines.CoroutineScope, which both extend.
 */
public interface CoroutineScope extends CoroutineScope2 {
}
