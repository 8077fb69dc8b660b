/*
 * Runs a given block with a ScopeState built from state and the coroutine context of the scope it
 * is started in. invoke builds a copy through create, which stores the scope argument in the
 * copy's scope field, then starts that copy with Unit. All four kinds follow identical steps. The
 * kind is only carried into the copy, with any kind above 2 stored as 3.
 */
package unnamed

class ScopedInvokeLambda(
    val block: TwoArgFunction,
    val state: MutableState2,
    completion: ContinuationLike,
    val kind: Int,
) : CoroutineLambda(2, completion), TwoArgFunction {
    var label: Int = 0
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope2, so it must be set before the
     * first invokeSuspend.
     */
    var scope: Any? = null

    /**
     * value is the scope passed to invoke, and it is saved in the copy's scope field.
     */
    override fun create(value: Any?, completion: ContinuationLike): ContinuationLike {
        when (kind) {
            0 -> {
                val state = this.state
                val lambda = ScopedInvokeLambda(block, state, completion, 0)
                lambda.scope = value
                return lambda
            }
            1 -> {
                val state = this.state
                val lambda = ScopedInvokeLambda(block, state, completion, 1)
                lambda.scope = value
                return lambda
            }
            2 -> {
                val state = this.state
                val lambda = ScopedInvokeLambda(block, state, completion, 2)
                lambda.scope = value
                return lambda
            }
            else -> {
                val state = this.state
                val lambda = ScopedInvokeLambda(block, state, completion, 3)
                lambda.scope = value
                return lambda
            }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val coroutineScope = scope as CoroutineScope2
        val continuation = completion as ContinuationLike
        when (kind) {
            0 -> return (create(coroutineScope, continuation) as ScopedInvokeLambda).invokeSuspend(unit)
            1 -> return (create(coroutineScope, continuation) as ScopedInvokeLambda).invokeSuspend(unit)
            2 -> return (create(coroutineScope, continuation) as ScopedInvokeLambda).invokeSuspend(unit)
            else -> return (create(coroutineScope, continuation) as ScopedInvokeLambda).invokeSuspend(unit)
        }
    }

    /**
     * Label 0 sets label 1 and invokes block with this instance as its continuation. A resume at
     * label 1 only checks the result for failure. Any other label raises the illegal-resume error
     * and yields null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var outcome: Any? = UnitValue.INSTANCE
        val state = this.state
        val block = this.block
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
                    val coroutineScope = this.scope as CoroutineScope2
                    // The ScopeState pairs the shared state with the launching scope's context,
                    // and both are passed to block together.
                    val scopeState = ScopeState(state, coroutineScope.coroutineContext())
                    this.label = 1
                    // If block suspends, the caller receives COROUTINE_SUSPENDED and block's
                    // completion later resumes this instance at label 1.
                    if (block.invoke(scopeState, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Same steps as kind 0.
            1 -> {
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
                    val coroutineScope = this.scope as CoroutineScope2
                    val scopeState = ScopeState(state, coroutineScope.coroutineContext())
                    this.label = 1
                    if (block.invoke(scopeState, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Same steps as kind 0.
            2 -> {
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
                    val coroutineScope = this.scope as CoroutineScope2
                    val scopeState = ScopeState(state, coroutineScope.coroutineContext())
                    this.label = 1
                    if (block.invoke(scopeState, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                // Same steps as kind 0: the label check, the ScopeState and the call to block do
                // not depend on kind.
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
                    val coroutineScope = this.scope as CoroutineScope2
                    val scopeState = ScopeState(state, coroutineScope.coroutineContext())
                    this.label = 1
                    if (block.invoke(scopeState, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
