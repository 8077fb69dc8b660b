/*
 * A one-method contract for stopping a job that is running.
 */
package unnamed;

/** A running job a remembered task holds (TaskState.job): dispose stops it and releases what it registered. */
public interface ActiveJob {
    void dispose();
}
