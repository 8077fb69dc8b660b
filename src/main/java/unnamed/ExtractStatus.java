/*
 * Lists the five states that a task's status record can take.
 */
package unnamed;

/** Where an archive extraction task stands. */
public enum ExtractStatus {
    Queued,
    Running,
    Completed,
    Failed,
    Interrupted
}
