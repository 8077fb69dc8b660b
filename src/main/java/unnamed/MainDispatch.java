/*
 * Reads CoroutineHelpers.MAIN once, at class initialization, and exposes it as dispatcher.
 */
package unnamed;

/** Another name for the main-thread dispatcher (CoroutineHelpers.MAIN), which withContext takes. */
public final class MainDispatch {
    public static final BaseDispatcher dispatcher = CoroutineHelpers.MAIN;

    private MainDispatch() {
    }
}
