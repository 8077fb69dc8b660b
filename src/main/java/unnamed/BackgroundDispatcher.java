/*
 * Holds static aliases only: the three IO fields point at the same IoDispatcher instance, so
 * callers can use any of them interchangeably, and nothing here creates a dispatcher.
 */
package unnamed;

/**
 * Holder of the dispatchers that background work names: INSTANCE, instance and context are the
 * blocking-IO dispatcher, DEFAULT the default (CPU) dispatcher.
 */
public final class BackgroundDispatcher {
    public static final IoDispatcher INSTANCE = IoDispatcher.instance;
    public static final IoDispatcher instance = IoDispatcher.instance;
    public static final IoDispatcher context = IoDispatcher.instance;
    public static final CoroutineCoroutineDispatcher DEFAULT = CoroutineCoroutineDispatcher.instance;

    private BackgroundDispatcher() {
    }
}
