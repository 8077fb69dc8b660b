/*
 * Pointer-input coroutine run through labels 0 to 3. Label 0 makes a state flag starting false,
 * reads the timeout from the node's configuration and awaits the first down. After a timed
 * AwaitStep (label 2), a PhaseTimeoutException launches NotifyStep in scope and waits for release
 * (label 3). Fields carry the node, flag, phase and timeout across suspensions, and receiver
 * switches to the flag at label 3.
 */
package unnamed

import kotlin.Unit

// 等待首个事件；超时后通知监听并等待抬起，结束时把状态复位为 false。
class RetryCollectJob(
    val scope: CoroutineScope2,
    val listener: Action,
    completion: Completion?
) : BaseCoroutine(completion), TwoArgFunction {
    /**
     * Saved flag for labels 1 and 2; nulled at label 3, where receiver holds it instead.
     */
    var flagFlow: StateCell? = null
    var phase: LoadPhase? = null
    var timeout = 0L
    var label = 0
    var receiver: Any? = null

    override fun create(value: Any?, completion: Completion): Completion {
        val job = RetryCollectJob(scope, listener, completion)
        job.receiver = value
        return job
    }

    override fun invoke(input: Any?, completion: Any?): Any? {
        return (create(input as PointerInputNode, completion as Completion) as RetryCollectJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val label = this.label
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val flag: StateCell
        // Label 3 resumes from awaitRelease; a failure there resets the flag and is rethrown.
        if (label == 3) {
            flag = receiver as StateCell
            try {
                ResultChecks.throwOnFailure(value)
            } catch (e: Throwable) {
                flag.update(null, false)
                throw e
            }
        } else {
            val eventScope: PointerInputNode
            val phase: LoadPhase?
            var timedOut = false
            if (label == 2) {
                phase = this.phase
                flag = flagFlow!!
                eventScope = receiver as PointerInputNode
                try {
                    ResultChecks.throwOnFailure(value)
                } catch (e: PhaseTimeoutException) {
                    timedOut = true
                } catch (e: Throwable) {
                    flag.update(null, false)
                    throw e
                }
            } else {
                val timeout: Long
                if (label == 1) {
                    timeout = this.timeout
                    phase = this.phase
                    flag = flagFlow!!
                    eventScope = receiver as PointerInputNode
                    ResultChecks.throwOnFailure(value)
                } else if (label == 0) {
                    ResultChecks.throwOnFailure(value)
                    eventScope = receiver as PointerInputNode
                    flag = StateFlows.stateFlowOf(false)
                    timeout = eventScope.configuration().timeoutMillis()
                    receiver = eventScope
                    flagFlow = flag
                    phase = LoadPhase.Initial
                    this.phase = phase
                    this.timeout = timeout
                    this.label = 1
                    val first = PointerUtils.awaitDown(eventScope, this, 1)
                    if (first === suspended) {
                        return suspended
                    }
                    value = first
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val kind = (value as ImageFrame).kind
                // Only frames of kind 1 or 3 start the timed wait; any other kind returns at once,
                // leaving the flag at its initial false.
                if (kind != 1 && kind != 3) {
                    return Unit
                }
                try {
                    val step = AwaitStep(phase, null, 1)
                    receiver = eventScope
                    flagFlow = flag
                    // The phase is saved before the timed step because the timeout branch needs it
                    // for awaitRelease.
                    this.phase = phase
                    this.label = 2
                    if (eventScope.runWithTimeout(timeout, step, this) === suspended) {
                        return suspended
                    }
                } catch (e: PhaseTimeoutException) {
                    timedOut = true
                } catch (e: Throwable) {
                    flag.update(null, false)
                    throw e
                }
            }
            // Without a timeout the step finished in time, so the flag is reset and the job ends.
            if (!timedOut) {
                flag.update(null, false)
                return Unit
            }
            // 超时：通知监听后等待抬起
            try {
                // NotifyStep runs in the outer scope, so the listener is notified while this job
                // goes on to await release.
                CoroutineHelpers.launch(scope, null, NotifyStep(flag, listener, null, 8), 1)
                receiver = flag
                flagFlow = null
                this.phase = null
                this.label = 3
                value = PointerWaits.awaitRelease(eventScope, phase, this)
                if (value === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                flag.update(null, false)
                throw e
            }
        }
        try {
            (value as ImageFrame?)?.markHandled()
        } catch (e: Throwable) {
            flag.update(null, false)
            throw e
        }
        // Normal end after release: the released frame was marked handled above, and the flag
        // returns to false.
        flag.update(null, false)
        return Unit
    }
}
