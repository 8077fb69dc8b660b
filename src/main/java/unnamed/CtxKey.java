package unnamed;

/**
 * Another name for a coroutine context key (it extends CoroutineContextKey): CoroutineCtx
 * finds and removes elements by it, by identity. JOB is the key of the context's job element.
 */
public interface CtxKey extends CoroutineContextKey {
    /** The job key: JobSupportBase.JOB_KEY, the key a job reports, so lookups by identity find jobs. */
    CtxKey JOB = JobSupportBase.JOB_KEY;
}
