package unnamed;

/**
 * Receives values one at a time, suspending if it must (a flow collector). Implementations
 * override one of the three entry points; each default passes the value on to the next, so a
 * value sent through any of them reaches the one that is overridden.
 */
public interface AuthHandler {
    default Object emit(Object value, ContinuationHandle continuation) {
        return invoke(value, continuation);
    }

    default Object invoke(Object value, Continuation continuation) {
        return handle(value, (kotlin.coroutines.Continuation) continuation);
    }

    default Object handle(Object value, kotlin.coroutines.Continuation continuation) {
        return emit(value, (ContinuationHandle) continuation);
    }
}
