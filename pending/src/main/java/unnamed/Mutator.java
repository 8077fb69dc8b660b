package unnamed;

import androidx.compose.foundation.MutatePriority;

import kotlinx.coroutines.Job;

/** A change running under a MutatorMutex: its priority and the job to cancel to stop it. */
public final class Mutator {
    public final MutatePriority priority;
    public final Job job;

    public Mutator(MutatePriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}
