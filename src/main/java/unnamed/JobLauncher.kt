/*
 * Restarts a job for each emitted value. emit cancels the job held in jobRef, waits for it to
 * finish, launches a CollectLambda for the new value in scope, and stores the new job back in
 * jobRef. The two kinds differ only in the cancellation exception (LaunchCancelled or
 * RestartCancelled), the continuation frame class, and the mode passed to CollectLambda. The value
 * is saved in the frame before join, so an emit that suspends resumes with that value.
 */
package unnamed

/**
 * kind is also passed to the FilterPredicate superclass.
 */
class JobLauncher(
    val jobRef: ErrorHolder,
    val scope: CoroutineScope2,
    val block: TwoArgFunction,
    val kind: Int,
) : FilterPredicate(kind) {

    // cancels and joins the previous job, then launches a new one for the value
    fun emit(value: Any?, continuation: ContinuationLike): Any? {
        var current = value
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val jobRef = this.jobRef
        when (kind) {
            0 -> {
                val frame: LaunchEmitContinuation
                // A frame with the high bit set is this method's own resume. Clearing the bit
                // gives back the stored label.
                if (continuation is LaunchEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = LaunchEmitContinuation(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the value is taken from the frame, because locals from the first
                    // entry are gone.
                    current = frame.value
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val job = jobRef.job as kotlinx.coroutines.Job?
                    if (job != null) {
                        job.cancel(LaunchCancelled())
                        frame.value = value
                        frame.label = 1
                        if (job.join(frame) === suspended) {
                            return suspended
                        }
                    }
                }
                val block = this.block
                val scope = this.scope
                // The new job replaces the old one in jobRef, so the next emit cancels and joins
                // this one.
                jobRef.job = KotlinHelpers.launch(scope, null, CollectLambda(block, current, scope, null, 0), 1)
                return unit
            }
            else -> {
                val frame: RestartEmitContinuation
                if (continuation is RestartEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = RestartEmitContinuation(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = frame.value
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val job = jobRef.job as kotlinx.coroutines.Job?
                    if (job != null) {
                        // Same steps as kind 0, but with RestartCancelled and CollectLambda mode
                        // 1.
                        job.cancel(RestartCancelled())
                        frame.value = value
                        frame.label = 1
                        if (job.join(frame) === suspended) {
                            return suspended
                        }
                    }
                }
                val block = this.block
                val scope = this.scope
                jobRef.job = KotlinHelpers.launch(scope, null, CollectLambda(block, current, scope, null, 1), 1)
                return unit
            }
        }
    }
}
