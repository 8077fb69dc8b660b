/*
 * Builds daemon threads for two executors, taking the name and priority from the variant fixed at
 * construction; each newThread call wraps the given runnable in a fresh thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the background threads of two executors, chosen by variant: 0 the extractor pool's
 * numbered threads, 1 the text view's single layout thread. Both are daemon threads.
 */
public final class LayoutThreadFactory implements ThreadFactory {
    private final int variant;
    /**
     * Numbers the extractor threads; only variant 0 advances it, so the first extractor thread is
     * named extractor-1, the next extractor-2.
     */
    private final AtomicInteger count = new AtomicInteger();

    public LayoutThreadFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread;
        switch (variant) {
            case 0:
                thread = new Thread(runnable, "extractor-" + count.incrementAndGet());
                break;
            default:
                thread = new Thread(runnable, "text-layout");
                // Every variant other than 0 lands here and runs one step below normal priority (4
                // when normal is 5).
                thread.setPriority(Thread.NORM_PRIORITY - 1);
                break;
        }
        // Daemon threads do not keep the JVM running once only they remain.
        thread.setDaemon(true);
        return thread;
    }
}
