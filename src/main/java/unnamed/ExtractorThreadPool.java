/*
 * Holds one process-wide ThreadPoolExecutor for extraction work, built once during class
 * initialisation from two BookConfig settings.
 */
package unnamed;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public abstract class ExtractorThreadPool {

    public static final AtomicLong threadCounter = new AtomicLong();

    public static final ThreadPoolExecutor extractorExecutor;

    static {
        // The last arguments, Integer.MAX_VALUE and 5, are passed to BookConfig.read alongside the
        // keys for the thread limit and the idle keep-alive in seconds.
        int maxThreads = (int)(Integer) BookConfig.read("junrar.extractor.max-threads",new TypeConverter(0), Integer.MAX_VALUE);
        long keepAliveSeconds = ((Integer) BookConfig.read("junrar.extractor.thread-keep-alive-seconds",new TypeConverter(0), 5)).intValue();

        // With zero core threads and a SynchronousQueue, tasks are never queued: each goes to an
        // idle thread or a new one, and once maxThreads are busy the default policy rejects it.
        extractorExecutor = new ThreadPoolExecutor(
                0, maxThreads, keepAliveSeconds, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new LayoutThreadFactory(0));

    }
}
