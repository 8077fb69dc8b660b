/*
 * Chains onto whatever uncaught-exception handler was installed before it, adding a logging step
 * in front of it.
 */
package unnamed;

/**
 * The default uncaught-exception handler: records the crash with the error logger (a failure to
 * record is ignored), then hands the exception to the handler it replaced, so the process still
 * ends the usual way.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;
    public final ErrorLogger logger;

    public CrashHandler(Thread.UncaughtExceptionHandler previous, ErrorLogger logger) {
        this.previous = previous;
        this.logger = logger;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Catching Throwable rather than only Exception means even an Error thrown while logging
        // cannot replace the crash being reported.
        try {
            logger.recordCrash(thread, throwable);
        } catch (Throwable ignored) {
            // a broken log must not hide the original crash
        }
        // With no previous handler, the exception is only logged and the method returns.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
