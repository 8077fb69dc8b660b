package unnamed;

/**
 * The short name of CoroutineScope2, a coroutine scope. One thing with CoroutineScope2; it only
 * extends it.
 */
public interface CoroutineScopeHandle extends CoroutineScope2 {
}
