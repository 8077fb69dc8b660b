/*
 * One shared Executor posts every task to a Handler on the main looper, so tasks run later on the
 * UI thread in the order they were posted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** The executor that runs tasks on the main (UI) thread, posting them to its looper. */
public final class ExecutorHolder {
    private static final Executor MAIN = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Always posts, even when called on the main thread, so a task never runs inside
            // execute itself.
            handler.post(command);
        }
    };

    private ExecutorHolder() {
    }

    public static Executor main() {
        return MAIN;
    }
}
