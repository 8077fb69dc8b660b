/*
 * Classifies task states with predicates built on one another: active is running plus Queued, and
 * finished is the same as done.
 */
package unnamed;

/**
 * The state of a book import task. Extracting, Scanning and Importing are running; Completed,
 * CompletedWithErrors, Failed and Interrupted are done. TaskStatus is another name (ImportStatus
 * implements it).
 */
public enum ImportStatus implements TaskStatus, UriKey {
    Queued,
    Extracting,
    Scanning,
    Importing,
    /**
     * WaitingPassword belongs to no group here, being neither active, running nor done, so a task
     * waiting for a password counts as none of them.
     */
    WaitingPassword,
    Completed,
    CompletedWithErrors,
    Failed,
    Interrupted;

    public boolean isRunning() {
        return this == Extracting || this == Scanning || this == Importing;
    }

    /** Queued or running: the task still has work to do without the user. */
    public boolean isActive() {
        return this == Queued || isRunning();
    }

    public boolean isDone() {
        return this == Completed || this == CompletedWithErrors || this == Failed || this == Interrupted;
    }

    public boolean isFinished() {
        return isDone();
    }

    public boolean isFailed() {
        // Interrupted counts as failed as well as done.
        return this == Failed || this == Interrupted;
    }
}
