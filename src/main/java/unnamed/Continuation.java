package unnamed;

/**
 * The continuation of a suspended computation: getContext() and resumeWith(result), where the
 * result is the value or a Failure. It is kotlin.coroutines.Continuation under the program's
 * name (it extends it), so the program's continuations can be handed to the Kotlin files and to
 * kotlinx. Implementations may narrow getContext() to the program's CoroutineContext, which must
 * therefore be a kotlin.coroutines.CoroutineContext.
 */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
