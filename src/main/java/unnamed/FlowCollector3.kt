/*
 * Starts a flow collection inside a coroutine scope. The source comes from
 * ApiClient.sourceOf(block) and is collected into a JobLauncher built from a fresh ErrorHolder,
 * the captured scope, the collector and the mode. The two modes run the same steps and differ only
 * in the mode number handed to JobLauncher. label is 0 before collect is called and 1 afterwards.
 * A resume with label 1 only rethrows a failure and returns Unit.
 */
package unnamed

class FlowCollector3(
    @JvmField val block: Action,
    @JvmField val collector: Action2,
    completion: Resumable?,
    @JvmField val mode: Int,
) : SuspendBlock(2, completion), Action2 {

    @JvmField
    var label: Int = 0

    /**
     * The CoroutineScope2 passed to create; invokeSuspend casts it back and gives it to
     * JobLauncher.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Both branches copy block and collector, keep the same mode and store value as the new
     * instance's scope.
     */
    override fun create(value: Any?, completion: Resumable): Resumable {
        when (mode) {
            0 -> {
                val collector = this.collector
                val task = FlowCollector3(block, collector, completion, 0)
                task.scope = value
                return task
            }
            else -> {
                val collector = this.collector
                val task = FlowCollector3(block, collector, completion, 1)
                task.scope = value
                return task
            }
        }
    }

    /**
     * Starts a new instance for the given scope and continuation with a Unit result; both modes
     * take the same path.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val mode = this.mode
        val unit = UnitResult.INSTANCE
        val scope = value as CoroutineScope2?
        val continuation = completion as Resumable
        return when (mode) {
            0 -> (create(scope, continuation) as FlowCollector3).invokeSuspend(unit)
            else -> (create(scope, continuation) as FlowCollector3).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        var outcome: Any? = UnitResult.INSTANCE
        val collector = this.collector
        val block = this.block
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scope = this.scope as CoroutineScope2
                    // A new ErrorHolder is made for each run, so separate runs never share it.
                    val state = ErrorHolder()
                    val source = ApiClient.sourceOf(block)
                    val launcher = JobLauncher(state, scope, collector, 0)
                    // label becomes 1 before collect, so a later resume only checks the result for
                    // failure.
                    this.label = 1
                    // When collect suspends, the marker is returned; otherwise outcome stays Unit.
                    if (source.collect(launcher, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val scope = this.scope as CoroutineScope2
                    val state = ErrorHolder()
                    val source = ApiClient.sourceOf(block)
                    // Same steps as mode 0, except that JobLauncher receives mode 1.
                    val launcher = JobLauncher(state, scope, collector, 1)
                    this.label = 1
                    if (source.collect(launcher, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
