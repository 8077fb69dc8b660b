/*
 * Holds static start-up state only. initialized and importTasks are neither volatile nor final, so
 * their visibility across threads rests on LOCK. scope runs on a supervisor job, so one failed
 * child does not cancel the others.
 */
package unnamed;

/**
 * Process-wide start-up state: the application runs its shared initialisation once under LOCK,
 * keeps the book import task store and launches background start-up work in scope.
 */
public final class AppInitializer {
    public static final Object LOCK = new Object();
    public static boolean initialized;
    public static BookImportTasks importTasks;
    public static final CoroutineScope2 scope = new CoroutineScopeHolder(
            kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(IoDispatcher.instance));

    private AppInitializer() {
    }
}
