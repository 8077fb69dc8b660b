/*
 * Creates threads that share one name and set their own Linux thread priority when they start,
 * then run the task.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Makes the font loader's worker threads: named, and run at background priority. */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final int priority;

    public NamedThreadFactory() {
        this("fonts-androidx", Process.THREAD_PRIORITY_BACKGROUND);
    }

    public NamedThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        int threadPriority = priority;
        return new Thread(() -> {
            // setThreadPriority(int) acts on the calling thread, so it has to run inside the new
            // thread.
            Process.setThreadPriority(threadPriority);
            runnable.run();
        }, name);
    }
}
