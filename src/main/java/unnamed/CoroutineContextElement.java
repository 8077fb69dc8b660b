/*
 * Adds only getKey to the context operations of CoroutineContextSet, which it extends.
 */
package unnamed;

/**
 * One element of a coroutine context, which is itself a context that holds just this element;
 * getKey names the slot it fills.
 */
public interface CoroutineContextElement extends CoroutineContextSet {
    CoroutineContextKey getKey();
}
