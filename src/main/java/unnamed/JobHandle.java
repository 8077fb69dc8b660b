package unnamed;

/** The coroutine context of a running job, held to check that the job is still active (another name for JobContext). */
public interface JobHandle extends JobContext {
}
