package unnamed;

/**
 * Why a coroutine was cancelled, carried by CoroutineCancelException for the caller to inspect.
 */
public interface CancelReason {
}
