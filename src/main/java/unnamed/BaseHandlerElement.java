/*
 * Adds no behaviour of its own: the constructor only hands the handler key to ContextElementBase.
 */
package unnamed;

/**
 * Base of the exception-handler context elements (Kotlin's AbstractCoroutineContextElement under
 * the name the handler uses): another name for ContextElementBase, which it extends; the key is
 * the handler key given at construction.
 */
public abstract class BaseHandlerElement extends ContextElementBase {

    public BaseHandlerElement(CoroutineContextKey key) {
        super(key);
    }
}
