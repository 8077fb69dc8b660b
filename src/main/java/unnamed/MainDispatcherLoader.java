/*
 * Creates the dispatcher when the class initializes, bound to the main looper, so every reader
 * shares that one instance and its immediate twin.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Loads the main dispatcher once (kotlinx.coroutines' MainDispatcherLoader): on Android it is
 * the dispatcher of the main looper.
 */
public final class MainDispatcherLoader {
    public static final MainDispatcher dispatcher = new MainDispatcher(new Handler(Looper.getMainLooper()));

    private MainDispatcherLoader() {
    }
}
