/*
 * Exposes kotlinx's Job companion as a static field, so Java code can pass it as a context key.
 */
package unnamed

/** The context keys the compiled code looks elements up by: JOB is kotlinx's Job key. */
object ContextKeys {
    @JvmField
    val JOB: kotlinx.coroutines.Job.Key = kotlinx.coroutines.Job
}
