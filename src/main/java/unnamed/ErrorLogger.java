/*
 * Every method delegates to one ExceptionLogStore created from the context. Only log builds an
 * entry itself before it saves.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The app's error log as the application and the sync code use it: a front for the stored
 * exception log (ExceptionLogStore). prepare loads the stored entries and records the system
 * exits since the last start; recordCrash records an uncaught exception; log records a handled
 * failure of an operation (its name is the entry's source), newest first, keeping the stored
 * limit.
 */
public final class ErrorLogger {
    public final ExceptionLogStore store;

    public ErrorLogger(Context context) {
        this.store = new ExceptionLogStore(context);
    }

    public void prepare() {
        store.loadLogs();
        store.recordExitReasons();
    }

    public void recordCrash(Thread thread, Throwable throwable) {
        store.recordCrash(thread, throwable);
    }

    public void log(String operation, Throwable throwable) {
        String name = throwable.getClass().getSimpleName();
        String message = throwable.getMessage();
        // The title is the exception's simple class name, followed by a full-width colon and the
        // message when the message is non-blank. For example, an IOException with message disk
        // full gives IOException：disk full.
        String title = message == null || StringUtils.isBlank(message) ? name : name + "：" + message;
        String detail = Log.getStackTraceString(throwable);
        // Reading logsFlow and saving both happen under the store's lock, so two concurrent log
        // calls cannot start from the same old list and lose an entry.
        synchronized (ExceptionLogStore.lock) {
            store.saveLogs(CollectionOps.plus(
                    CollectionUtils2.listOf(new AppLogSource(System.currentTimeMillis(), operation, title, detail)),
                    (Iterable) ExceptionLogStore.logsFlow.getValue()), false);
        }
    }
}
