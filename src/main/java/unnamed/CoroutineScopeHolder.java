/*
 * Stores the context given when it is built and returns it unchanged from getCoroutineContext,
 * which kotlinx's builders read when launching in this scope; the holder itself never cancels
 * anything.
 */
package unnamed;

/**
 * A coroutine scope built from a context (what createScope and newScope return): coroutines
 * launched in it run with that context, and cancelling it cancels its job and so all of them.
 */
public final class CoroutineScopeHolder implements CoroutineScope2 {
    public final kotlin.coroutines.CoroutineContext context;

    public CoroutineScopeHolder(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.context;
    }

    /**
     * Returns this same holder, not a copy.
     */
    public CoroutineScopeHolder scope() {
        return this;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
