package unnamed;

/**
 * Another name for CoroutineScope2, a coroutine scope. One thing with CoroutineScope2; it only
 * extends it.
 */
public interface CoroutineScopeHandle extends CoroutineScope2 {
}
