/*
 * Static bridges to Kotlin's default methods for elements the program holds as Object. Each method
 * casts its arguments to the Kotlin types, so anything else throws ClassCastException, and the
 * unchecked result cast lets callers take any type.
 */
package unnamed;

/**
 * The default operations of a single coroutine context element (Kotlin's CoroutineContext.Element
 * and CoroutineContext default methods): get gives the element for its own key, minusKey drops it
 * for its own key, plus combines it with another context (the other's elements win by key).
 */
public final class ContextOps {
    private ContextOps() {
    }

    public static <T> T plus(Object element, Object context) {
        return (T) kotlin.coroutines.CoroutineContext.DefaultImpls.plus(
                (kotlin.coroutines.CoroutineContext) element, (kotlin.coroutines.CoroutineContext) context);
    }

    /**
     * Example: an element with key K gives itself for get(element, K) and null for any other key;
     * minusKey gives EmptyCoroutineContext for K and the element unchanged otherwise.
     */
    public static <T> T get(Object element, Object key) {
        return (T) kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(
                (kotlin.coroutines.CoroutineContext.Element) element, (kotlin.coroutines.CoroutineContext.Key) key);
    }

    public static <T> T minusKey(Object element, Object key) {
        return (T) kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(
                (kotlin.coroutines.CoroutineContext.Element) element, (kotlin.coroutines.CoroutineContext.Key) key);
    }
}
