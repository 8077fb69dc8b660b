package unnamed

/** The job that coroutines of a context run in (kotlinx's Job). */
typealias TaskJob = kotlinx.coroutines.Job

/** A running mutation of a MutationGuard: the job a newer mutation cancels to interrupt it. */
class MutationEntry(@JvmField val job: TaskJob)

/** Why a running mutation was cancelled: a newer one took over its MutationGuard. */
class InterruptedMutationException(message: String, @JvmField val kind: Int) :
    java.util.concurrent.CancellationException(message)
