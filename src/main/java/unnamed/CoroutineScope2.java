/*
 * Adds one default method over kotlinx's scope: getContext reads getCoroutineContext, so an
 * implementer supplies only getCoroutineContext and both names agree.
 */
package unnamed;

/**
 * A coroutine scope: the context that coroutines launched in it run with. It is
 * kotlinx.coroutines.CoroutineScope under the program's name (it extends it), so a scope can be
 * handed to the Kotlin files, which take kotlinx scopes.
 */
public interface CoroutineScope2 extends kotlinx.coroutines.CoroutineScope {

    /** The scope's context (getCoroutineContext under the name continuations use). */
    default kotlin.coroutines.CoroutineContext getContext() {
        return getCoroutineContext();
    }
}
