/*
 * Stores the coroutine context a scope was created in, fixed at construction, as the one value
 * that an exception forwarder reads from it.
 */
package unnamed;

/**
 * The scope whose failures an ExceptionForwarder handles: parentContext is the coroutine context
 * it was made in, where the forwarder looks up the next exception handler once its own action ran.
 */
public class ForwardingScope {
    public final CoroutineCtx parentContext;

    public ForwardingScope(CoroutineCtx parentContext) {
        this.parentContext = parentContext;
    }
}
