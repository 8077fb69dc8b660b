/*
 * Pairs a change's priority with the job to cancel in order to stop it, both kept in final fields
 * set by the constructor.
 */
package unnamed;

import kotlinx.coroutines.Job;

/**
 * A change running under a MutatorMutex: its priority (InputMode, which Kotlin calls
 * MutatePriority) and the job to cancel to stop it.
 */
public final class Mutator {
    public final InputMode priority;
    public final Job job;

    public Mutator(InputMode priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}
