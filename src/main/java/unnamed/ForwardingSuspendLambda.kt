/*
 * Calls a single DeferredReleaser entry point: kind 0 calls emitStart, and any other kind calls
 * emitEnd, passing this instance as the continuation. invoke builds a new copy through create and
 * starts it with Unit. At label 0 it sets label 1 and then makes the call, so a resume at label 1
 * only checks the result for failure and finishes with Unit.
 */
package unnamed

class ForwardingSuspendLambda(
    val target: DeferredReleaser,
    completion: ContinuationLike?,
    val kind: Int,
) : CoroutineLambda(2, completion), TwoArgFunction {
    var label: Int = 0

    override fun create(value: Any?, completion: ContinuationLike): ContinuationLike {
        val kind = this.kind
        val target = this.target
        when (kind) {
            // Kind 0 stays 0 and every other kind becomes 1, which invokeSuspend treats the same
            // as any non-zero kind.
            0 -> return ForwardingSuspendLambda(target, completion, 0)
            else -> return ForwardingSuspendLambda(target, completion, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val coroutineScope = scope as CoroutineScope2
        val continuation = completion as ContinuationLike
        when (kind) {
            0 -> return (create(coroutineScope, continuation) as ForwardingSuspendLambda).invokeSuspend(unit)
            else -> return (create(coroutineScope, continuation) as ForwardingSuspendLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        // outcome stays Unit unless the call suspends (COROUTINE_SUSPENDED) or the label is
        // unknown (null after the illegal-resume error).
        var outcome: Any? = UnitValue.INSTANCE
        val target = this.target
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Setting label 1 before the call means the resume skips the call.
                    this.label = 1
                    if (DeferredReleaser.emitStart(target, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.label = 1
                    if (DeferredReleaser.emitEnd(target, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
