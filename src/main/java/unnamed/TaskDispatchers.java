/*
 * Exposes the process-wide default and IO dispatcher instances as static aliases; no new
 * dispatchers are created.
 */
package unnamed;

/** The shared dispatchers under the sync task's holder name (the same as DispatcherHolder's). */
public final class TaskDispatchers {
    public static final CoroutineCoroutineDispatcher defaultDispatcher = CoroutineCoroutineDispatcher.instance;
    public static final IoDispatcher io = IoDispatcher.instance;

    private TaskDispatchers() {
    }
}
