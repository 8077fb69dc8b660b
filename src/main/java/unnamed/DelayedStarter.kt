/*
 * Coroutine task that, on first run, calls host.onStart with the stored scope and a Toggle built
 * from intervalMillis, suspending once while onStart runs and returning Unit when it completes.
 */
package unnamed

import kotlin.Unit

class DelayedStarter(
    val host: ReaderHost,
    val intervalMillis: Long,
    completion: Completion?
) : BaseSuspendTask(2, completion), TwoArgFunction {
    /**
     * 0 before onStart is called, 1 when resumed with its result; other values throw.
     */
    var label = 0
    var receiver: Any? = null

    override fun create(value: Any?, completion: Completion): Completion {
        val starter = DelayedStarter(host, intervalMillis, completion)
        // The scope passed to invoke is kept here and cast back when the body first runs.
        starter.receiver = value
        return starter
    }

    override fun invoke(input: Any?, completion: Any?): Any? {
        return (create(input as CoroutineScope2, completion as Completion) as DelayedStarter).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = receiver as CoroutineScope2
            val onStart = host.onStart
            val toggle = Toggle(intervalMillis)
            this.label = 1
            val outcome = onStart.invoke(scope, toggle, this)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
