package unnamed;

/**
 * Key of a coroutine context slot; elements are found and removed by key identity.
 */
public interface CoroutineContextKey extends Key {
}
