/*
 * Despite the class name, DEFAULT is a context holding the default dispatcher, not a start mode,
 * which is why it fits the context position of launch.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * How a launched coroutine starts, as OpenBookAction passes it to CollectionUtils2.launch in the
 * context position: DEFAULT schedules the coroutine at once on the default dispatcher (DispatcherWrapper.DEFAULT,
 * the same dispatcher as Dispatchers.DEFAULT_CONTEXT).
 */
public final class CoroutineStart {
    public static final CoroutineContext DEFAULT = DispatcherWrapper.DEFAULT;

    private CoroutineStart() {
    }
}
