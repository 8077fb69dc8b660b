/*
 * Packs many unrelated coroutine bodies into one class, with caseIndex choosing which body runs
 * and firstArg, secondArg, thirdArg and label holding what that body captured. A template instance
 * is built by one of the constructors; each call to invoke asks create for a fresh instance bound
 * to the caller's completion, copies the captures across and puts the call's argument into
 * firstArg or secondArg for the cases that take one. invokeSuspend then runs the chosen body,
 * using label as the resume point: 0 on the first run, 1 (or 2 in case 13) after a suspension, any
 * other value an error. Because locals do not survive a suspension, several bodies move values
 * into firstArg or secondArg just before suspending and read them back on resumption.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Coroutine body shared by several suspend lambdas; [caseIndex] selects the one that runs.
 */
class SuspendTaskLambda2 : BaseSuspendTask, Func2, AnyFunction2 {

    /**
     * Chooses the body in both create and invokeSuspend; it is fixed at construction and copied to
     * every instance create makes. Values above 28 reach the else branch in both, and create
     * rebuilds those as 29.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Holds a captured value, or for many cases the call's argument placed by create; cases 11,
     * 15, 16 and 26 also overwrite it just before suspending so the resumed run can read the value
     * back.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Resume point for most bodies: 0 before the first run, set to 1 right before a suspending
     * call so the resumed run takes the branch after it. In cases 20, 21, 23 and 24 it carries a
     * captured int instead; those bodies read it as data and never branch on it.
     */
    @JvmField
    var label: Int = 0

    /**
     * Captured value; in cases 16 and 26 create stores the call's argument here, and those bodies
     * clear it once they have moved the value into firstArg. Case 15 reuses it to keep its channel
     * consumer across a suspension.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * The only capture that cannot change after construction; every constructor sets it, so create
     * can read it once for all cases.
     */
    @JvmField
    val thirdArg: Any?

    constructor(
        context: Context,
        page: Int,
        pdfState: MutableState2,
        pageCount: IntValueState,
        completion: TaskContinuation?
    ) : super(2, completion) {
        // The page rides in label; body 20 reads label back as the page number and never as a
        // resume point, which works because it never suspends.
        caseIndex = 20
        firstArg = context
        label = page
        secondArg = pdfState
        thirdArg = pageCount
    }

    /**
     * firstArg stays null here; create later writes the call's argument into it, although body 21
     * does not read it.
     */
    constructor(context: Context, file: File, page: Int, completion: TaskContinuation?) : super(2, completion) {
        caseIndex = 21
        secondArg = context
        thirdArg = file
        label = page
    }

    /**
     * Used by cases 15, 16 and 26, whose bodies fill firstArg and secondArg themselves as spill
     * slots while they run.
     */
    constructor(third: Any?, completion: TaskContinuation?, index: Int) : super(2, completion) {
        caseIndex = index
        thirdArg = third
    }

    /**
     * Two captures; for most cases that use it create then writes the call's argument into
     * firstArg.
     */
    constructor(second: Any?, third: Any?, completion: TaskContinuation?, index: Int) : super(2, completion) {
        caseIndex = index
        secondArg = second
        thirdArg = third
    }

    /**
     * Carries an int in label, used by cases 23 and 24, whose bodies read it as a number.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        number: Int,
        completion: TaskContinuation?,
        index: Int
    ) : super(2, completion) {
        caseIndex = index
        firstArg = first
        secondArg = second
        thirdArg = third
        label = number
    }

    /**
     * The general form used by cases that capture three values and ignore the call's argument.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: TaskContinuation?, index: Int) : super(2, completion) {
        caseIndex = index
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * Builds a new instance for each call, so the template's label stays 0 and concurrent calls do
     * not share resume state. The argument value goes into firstArg for cases 2–6, 10, 12, 21, 27,
     * 28 and the else case, into secondArg for 16 and 26, and is dropped for every other case.
     */
    override fun create(value: Any?, completion: TaskContinuation?): TaskContinuation {
        // thirdArg is a val, so reading it once here covers every branch.
        val third = thirdArg
        when (caseIndex) {
            0 -> return SuspendTaskLambda2(firstArg, secondArg, third, completion, 0)
            1 -> return SuspendTaskLambda2(firstArg, secondArg, third, completion, 1)
            2 -> {
                // Cases 2 to 6 keep secondArg and thirdArg and take the call's argument as
                // firstArg, which their bodies read as the payload or the producer scope.
                val task = SuspendTaskLambda2(secondArg, third, completion, 2)
                task.firstArg = value
                return task
            }
            3 -> {
                val task = SuspendTaskLambda2(secondArg, third, completion, 3)
                task.firstArg = value
                return task
            }
            4 -> {
                val task = SuspendTaskLambda2(secondArg, third, completion, 4)
                task.firstArg = value
                return task
            }
            5 -> {
                val task = SuspendTaskLambda2(secondArg, third, completion, 5)
                task.firstArg = value
                return task
            }
            6 -> {
                val task = SuspendTaskLambda2(secondArg, third, completion, 6)
                task.firstArg = value
                return task
            }
            7 -> return SuspendTaskLambda2(firstArg, secondArg, third, completion, 7)
            // Body 8 never reads firstArg, so neither the capture nor the argument is passed on.
            8 -> return SuspendTaskLambda2(secondArg, third, completion, 8)
            9 -> return SuspendTaskLambda2(firstArg, secondArg, third, completion, 9)
            10 -> {
                val task = SuspendTaskLambda2(secondArg, third, completion, 10)
                task.firstArg = value
                return task
            }
            // firstArg starts null; body 11 uses it only to keep its target across a suspension.
            11 -> return SuspendTaskLambda2(secondArg, third, completion, 11)
            12 -> {
                val task = SuspendTaskLambda2(secondArg, third, completion, 12)
                task.firstArg = value
                return task
            }
            13 -> return SuspendTaskLambda2(firstArg, secondArg, third, completion, 13)
            14 -> return SuspendTaskLambda2(firstArg, secondArg, third, completion, 14)
            // Body 15 takes only the channel in thirdArg and fills firstArg and secondArg itself.
            15 -> return SuspendTaskLambda2(third, completion, 15)
            16 -> {
                val task = SuspendTaskLambda2(third, completion, 16)
                task.secondArg = value
                return task
            }
            17 -> return SuspendTaskLambda2(firstArg, secondArg, third, completion, 17)
            18 -> return SuspendTaskLambda2(firstArg, secondArg, third, completion, 18)
            19 -> return SuspendTaskLambda2(firstArg, secondArg, third, completion, 19)
            // The casts run here, so a capture of the wrong type fails with ClassCastException
            // when the task is created, not when it runs.
            20 -> return SuspendTaskLambda2(
                firstArg as Context,
                label,
                secondArg as MutableState2,
                third as IntValueState,
                completion
            )
            21 -> {
                val task = SuspendTaskLambda2(secondArg as Context, third as File, label, completion)
                task.firstArg = value
                return task
            }
            22 -> return SuspendTaskLambda2(firstArg, secondArg, third, completion, 22)
            // Cases 23 and 24 need the six-argument constructor so the int in label reaches the
            // new instance.
            23 -> return SuspendTaskLambda2(firstArg, secondArg, third, label, completion, 23)
            24 -> return SuspendTaskLambda2(firstArg, secondArg, third, label, completion, 24)
            25 -> return SuspendTaskLambda2(firstArg, secondArg, third, completion, 25)
            26 -> {
                val task = SuspendTaskLambda2(third, completion, 26)
                task.secondArg = value
                return task
            }
            27 -> {
                val task = SuspendTaskLambda2(secondArg, third, completion, 27)
                task.firstArg = value
                return task
            }
            28 -> {
                val task = SuspendTaskLambda2(secondArg, third, completion, 28)
                task.firstArg = value
                return task
            }
            else -> {
                // Every caseIndex above 28 is rebuilt as 29, so the copy runs the else body of
                // invokeSuspend.
                val task = SuspendTaskLambda2(secondArg, third, completion, 29)
                task.firstArg = value
                return task
            }
        }
    }

    /**
     * Entry point with the call's argument and completion: it creates a fresh task and runs it
     * with Unit as the starting result. For most cases it returns whatever invokeSuspend returns,
     * which may be the suspension marker, Unit, a kotlin.Result (case 21) or a ChapterEditData or
     * null (case 23).
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (caseIndex) {
            // Cases 20 and 24 never suspend, so invokeSuspend's return value is dropped and Unit
            // is returned directly.
            20, 24 -> {
                (create(value, completion as TaskContinuation?) as SuspendTaskLambda2).invokeSuspend(unit)
                unit
            }
            else -> (create(value, completion as TaskContinuation?) as SuspendTaskLambda2).invokeSuspend(unit)
        }
    }

    /**
     * Each branch follows the same pattern. On label 0 it checks the starting result, sets label
     * before any suspending call and returns the suspension marker if that call suspends. On label
     * 1 it checks the resumed result and continues after the call. Any other label reports an
     * illegal state and returns null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            // Sends the event in secondArg through the holder in firstArg; both the immediate path
            // and the resumed path end at the same disposal below.
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val n = label
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val channelHolder = firstArg as ChannelHolder
                    val event = secondArg as SourceEvent
                    // label is set before the emit because the emit may resume this task later; if
                    // it finishes at once, control falls through to the disposal.
                    label = 1
                    if (channelHolder.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                // The fallback that would send the event if the emit never ran (a handle on the
                // parent job's completion) is disposed once it has been sent.
                val fallback = thirdArg as kotlinx.coroutines.DisposableHandle?
                fallback?.dispose()
                return UnitValue.INSTANCE
            }
            // Awaits the store's call and reports the outcome in a toast on the context in
            // thirdArg. On true, it first runs the action in secondArg.
            1 -> {
                val settingsStore = firstArg as AuthManager
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val n = label
                val deleted: Any?
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                    deleted = result
                } else {
                    ResultChecks.checkResult(result)
                    label = 1
                    deleted = settingsStore.requestQrLogin(this)
                    if (deleted === suspended) {
                        return suspended
                    }
                }
                // On the first run this is the call's direct return and on resumption the resumed
                // result; either way the cast requires a Boolean.
                val booleanValue = deleted as Boolean
                if (booleanValue) {
                    (secondArg as Action).invoke()
                }
                val context = thirdArg as Context
                var message: String?
                if (booleanValue) {
                    message = StringResources.get("账号已注销")
                } else {
                    // On false, the message comes from the store's current settings state, and the
                    // resource string is used only when that state carries no error message.
                    message = (settingsStore.state.getValue() as UserSettings).errorMessage
                    if (message == null) {
                        message = StringResources.get("注销失败")
                    }
                }
                // Shown in both outcomes, after the action in secondArg has run on success.
                ToastUtils.show(context, message, Toast.LENGTH_SHORT)
                return UnitValue.INSTANCE
            }
            2, 3, 4, 5 -> {
                // A payload runner runs its payload: secondArg is a suspend function given where
                // the payload goes and the payload. In cases 2 and 4 that is the interaction
                // channel of the event source in thirdArg (read when the task first runs, not when
                // it is created), in cases 3 and 5 the target in thirdArg itself. In cases 4 and 5
                // firstArg is a pair of the payload and an extra argument passed after it.
                val n = label
                // Label 1 means the runner has already finished, so the resumed run only checks
                // the result and ends.
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                    return UnitValue.INSTANCE
                }
                ResultChecks.checkResult(result)
                val target = if (caseIndex == 2 || caseIndex == 4) (thirdArg as EventChannelHolder).channel else thirdArg
                val payload = firstArg
                label = 1
                // Cases 2 and 3 hand the payload over whole; cases 4 and 5 unpack the pair into
                // two arguments.
                if (caseIndex == 2 || caseIndex == 3) {
                    @Suppress("UNCHECKED_CAST")
                    val runner = secondArg as suspend (Any?, Any?) -> Any?
                    return runWithContinuation(this) {
                        runner(target, payload)
                        UnitValue.INSTANCE
                    }
                }
                // A payload that is not a Pair fails here with ClassCastException before the
                // runner starts.
                val pair = payload as Pair<*, *>
                @Suppress("UNCHECKED_CAST")
                val runner = secondArg as suspend (Any?, Any?, Any?) -> Any?
                return runWithContinuation(this) {
                    runner(target, pair.first, pair.second)
                    UnitValue.INSTANCE
                }
            }
            6 -> {
                val n = label
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                    return UnitValue.INSTANCE
                }
                ResultChecks.checkResult(result)
                // firstArg is the producer scope that create filled from the call's argument; the
                // transition and the mirror state come from the captures.
                val producerScope = firstArg as ValueProducerScope
                val transition = secondArg as ListState
                val mirror = thirdArg as MutableState2
                label = 1
                // Collects the states the transition settles in and produces each one; the state
                // in thirdArg is kept equal to the produced value. The collection ends only when
                // the producer is cancelled.
                return runWithContinuation(this) {
                    transitionStates(transition).collect { state ->
                        mirror.setValue(state)
                        // The mirror is written first, so it already holds a state by the time
                        // that state is produced.
                        producerScope.setValue(state)
                    }
                    UnitValue.INSTANCE
                }
            }
            // Closes the sheet, and only after the close has finished, whether at once or on
            // resumption, sets the flag in thirdArg to false and passes the context to the
            // handler.
            7 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val n = label
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val sheetController = firstArg as SheetController
                    label = 1
                    if (sheetController.close(this) === suspended) {
                        return suspended
                    }
                }
                (thirdArg as MutableState2).setValue(false)
                // Runs on both paths, so it never precedes the end of the close.
                ComposeRuntime.handle(secondArg as Context)
                return UnitValue.INSTANCE
            }
            8 -> {
                val n = label
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                    return UnitValue.INSTANCE
                }
                // Only the first run reaches this point; the block below finishes the whole body.
                ResultChecks.checkResult(result)
                @Suppress("UNCHECKED_CAST")
                val pending = secondArg as androidx.compose.runtime.MutableState<Any?>
                val inputBlocker = thirdArg as InputBlocker
                label = 1
                // Stops whatever drives the state now: the pending value in secondArg is cleared
                // and a change of the highest priority takes the blocker (cancelling a running
                // drag or animation, and holding off user input while it holds it) and gives it
                // back at once.
                return runWithContinuation(this) {
                    inputBlocker.block(MutatePriority.PreventUserInput) {
                        pending.value = null
                    }
                    UnitValue.INSTANCE
                }
            }
            9 -> {
                val n = label
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                    return UnitValue.INSTANCE
                }
                // The node, the child and the bounds are all captures; create passed no argument
                // to this case.
                ResultChecks.checkResult(result)
                // Bring-into-view: scrolls the container of the node in firstArg until the
                // rectangle (thirdArg gives it, in the coordinates of the child in secondArg) is in
                // its visible area; it returns at once when the rectangle is unknown or visible.
                val node = firstArg as ScrollIntoViewNode
                val child = secondArg as LayoutCoordinator
                val bounds = thirdArg as ActionRunner?
                label = 1
                return runWithContinuation(this) {
                    bringChildIntoView(node, child, bounds)
                    UnitValue.INSTANCE
                }
            }
            // Builds a channel from the source's capacity and overflow, starts a producer that
            // runs the source's body into it, then forwards everything the producer sends to the
            // collector.
            10 -> {
                val unit = UnitValue.INSTANCE
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val n = label
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val scope = firstArg as CoroutineScope2
                    val collector = secondArg as FlowCollector2
                    val source = thirdArg as ChannelFlowSource
                    val context = source.context
                    val capacity = source.capacity
                    // A capacity of -3 becomes -2 for the channel, and every other capacity passes
                    // through unchanged: 64 stays 64, while -3 becomes -2.
                    val bufferSize = if (capacity == -3) -2 else capacity
                    val overflow = source.overflow
                    val start = StartMode.ATOMIC
                    val body = ChannelFlowBody(source, null, 0)
                    val channel = ChannelFactory.create(bufferSize, 4, overflow)
                    // The producer's context combines the scope from firstArg with the source's
                    // own context.
                    val taskContext = ToastUtils.combineContext(scope, context)
                    val producer = ProducerTask(taskContext, channel)
                    // The producer is started before emitAll, so the collector reads from a
                    // channel that already has a sender running.
                    producer.start(start, producer, body)
                    label = 1
                    val emitted = FlowOps.emitAll(collector, producer, true, this)
                    // Any non-suspended return is treated as Unit, so only the suspension marker
                    // leads to an early return.
                    if ((if (emitted !== suspended) unit else emitted) === suspended) {
                        return suspended
                    }
                }
                // Reached both after a synchronous emitAll and after resumption; in both cases the
                // result is Unit.
                return unit
            }
            // Awaits one value from the source in thirdArg and writes it into the state in
            // secondArg.
            11 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val n = label
                val value: Any?
                val target: MutableState2
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption the target is read from firstArg, where the first run stored
                    // it, because secondArg is not read again.
                    target = firstArg as MutableState2
                    ResultChecks.checkResult(result)
                    value = result
                } else {
                    ResultChecks.checkResult(result)
                    target = secondArg as MutableState2
                    val source = thirdArg as StateSource
                    // The target is kept in firstArg before suspending so the label 1 branch can
                    // still reach it.
                    firstArg = target
                    label = 1
                    value = FlowOps.awaitValue(source, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Both paths arrive here with the value, either returned directly or delivered by
                // the resume.
                target.setValue(value)
                return UnitValue.INSTANCE
            }
            // Sets the dragging flag of the holder in secondArg, runs the block in thirdArg on the
            // scope in firstArg, then clears the flag whether the block succeeds or fails, and
            // rethrows a failure only after the flag is cleared.
            12 -> {
                val busy = (secondArg as DragStateHolder).isDragging
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val n = label
                // Holds a failure until the flag is reset, so an error never leaves the holder
                // marked as dragging.
                var failure: Throwable? = null
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failed resumption is caught instead of thrown at once, so the flag below
                    // is still cleared.
                    try {
                        ResultChecks.checkResult(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.checkResult(result)
                    // The scope the drag runs in (the holder's DragCallbacks when case 13 runs it).
                    val inputScope = firstArg
                    busy.setValue(true)
                    try {
                        @Suppress("UNCHECKED_CAST")
                        val block = thirdArg as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                        label = 1
                        // Returning here leaves the flag true while the block is suspended; it is
                        // cleared on the label 1 path once the block resumes.
                        if (block.invoke(inputScope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Reached on success, on a caught failure and on resumption alike.
                busy.setValue(false)
                if (failure != null) {
                    throw failure
                }
                return UnitValue.INSTANCE
            }
            13 -> {
                // The drag of a DragStateHolder (firstArg): one drag or animation at a time, so it
                // waits for the holder's lock (a first-come lock: the priority in secondArg does
                // not cut a running drag short), then runs the caller's block in thirdArg as a
                // case 12 task, with the dragging flag set for its whole run, and always gives the
                // lock back. Label 1 follows taking the lock, label 2 the end of the block.
                val holder = firstArg as DragStateHolder
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val n = label
                // Label 0 takes the lock, label 1 continues after a suspended lock, and label 2
                // runs after the block has completed.
                if (n == 0) {
                    ResultChecks.checkResult(result)
                    label = 1
                    if (holder.dragScope.lock(null, this) === suspended) {
                        return suspended
                    }
                } else if (n == 1) {
                    ResultChecks.checkResult(result)
                } else if (n == 2) {
                    // The lock is given back before the result is checked, so it is released even
                    // when the block ended in failure.
                    holder.dragScope.unlock(null)
                    ResultChecks.checkResult(result)
                    return UnitValue.INSTANCE
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Builds a case 12 task with the holder as secondArg and the caller's block as
                // thirdArg; invoke then makes a copy with the holder's callbacks as firstArg.
                val block = SuspendTaskLambda2(holder, thirdArg, null, 12)
                label = 2
                val outcome = try {
                    // Passing this task as the completion makes the end of the case 12 task resume
                    // this one at label 2.
                    block.invoke(holder.dragCallbacks, this)
                } catch (e: Throwable) {
                    // A block that throws before suspending still gives the lock back before the
                    // error propagates.
                    holder.dragScope.unlock(null)
                    throw e
                }
                if (outcome === suspended) {
                    return suspended
                }
                // The block finished without suspending, so the lock is released here rather than
                // at label 2.
                holder.dragScope.unlock(null)
                return UnitValue.INSTANCE
            }
            // Same shape as case 0, for an interaction from secondArg instead of an event.
            14 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val n = label
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val channelHolder = firstArg as ChannelHolder
                    val interaction = secondArg as SourceInteraction
                    label = 1
                    if (channelHolder.emit(interaction, this) === suspended) {
                        return suspended
                    }
                }
                // The fallback that would send the event if the emit never ran (a handle on the
                // parent job's completion) is disposed once it has been sent.
                val fallback = thirdArg as kotlinx.coroutines.DisposableHandle?
                fallback?.dispose()
                return UnitValue.INSTANCE
            }
            // Drains the channel in thirdArg, runs the snapshot check for each element, and
            // cancels the channel when it stops: with no cause after a normal end, or with a cause
            // after a failure.
            15 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val n = label
                val channel: ChannelBox
                lateinit var consumer: ChannelConsumer
                var hasNext: Any? = null
                var failure: Throwable? = null
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The resumed run reads back the consumer and channel that were stored before
                    // suspending.
                    consumer = secondArg as ChannelConsumer
                    channel = firstArg as ChannelBox
                    try {
                        ResultChecks.checkResult(result)
                        hasNext = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.checkResult(result)
                    val source = thirdArg as BufferChannel
                    channel = source
                    try {
                        consumer = ChannelConsumer(source)
                        // The channel and consumer are kept in firstArg and secondArg because the
                        // locals are lost if hasNext suspends.
                        firstArg = channel
                        secondArg = consumer
                        label = 1
                        hasNext = consumer.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // For every received element, clear the pending flag and apply changes if the global snapshot has any.
                if (failure == null) {
                    while (true) {
                        var pendingChanges = false
                        try {
                            // A false hasNext means the channel is closed and drained, which ends
                            // the loop normally.
                            if (!(hasNext as Boolean)) {
                                break
                            }
                            consumer.next()
                            SnapshotFlags.pendingApply.set(false)
                            // The lock covers only reading the modified set; the changes are
                            // applied below, after the lock is released.
                            synchronized(SnapshotManager.lock) {
                                val modified = SnapshotManager.globalSnapshot.modified
                                pendingChanges = modified != null && modified.hasChanges()
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                        if (pendingChanges) {
                            try {
                                SnapshotManager.applyPending()
                            } catch (e: Throwable) {
                                failure = e
                                break
                            }
                        }
                        try {
                            // The spill slots are refreshed before every hasNext, since each call
                            // may suspend.
                            firstArg = channel
                            secondArg = consumer
                            label = 1
                            hasNext = consumer.hasNext(this)
                            if (hasNext === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                    }
                }
                // On a normal end the channel is cancelled with no cause.
                val error = failure
                if (error == null) {
                    channel.cancel(null)
                    return UnitValue.INSTANCE
                }
                // A CancellationException is passed through as the cause; any other error, such as
                // an IllegalStateException, is wrapped in a new CancellationException that has the
                // original as its cause. The original error is then rethrown.
                val cause = error as? CancellationException
                    ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(error) }
                channel.cancel(cause)
                throw error
            }
            // Clears the produced value, computes a new value on the background dispatcher from
            // the string in thirdArg, and produces the result.
            16 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val n = label
                val scope: ValueProducerScope
                val value: Any?
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = firstArg as ValueProducerScope
                    ResultChecks.checkResult(result)
                    value = result
                } else {
                    ResultChecks.checkResult(result)
                    scope = secondArg as ValueProducerScope
                    // The null reset happens before the background work starts, so readers see an
                    // empty value during the load.
                    scope.setValue(null)
                    val source = thirdArg as String
                    // The scope moves from secondArg to firstArg, where the resumed run looks for
                    // it.
                    secondArg = null
                    firstArg = scope
                    label = 1
                    value = KtUtils.runWithContext(BackgroundDispatcher.instance, ItemCollectorJob(source, null, 9), this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Both paths reach this point with the computed value, either returned directly or
                // delivered by the resume.
                scope.setValue(value)
                return UnitValue.INSTANCE
            }
            // Loads a bitmap for the string in firstArg on the background dispatcher, then calls
            // one of two callbacks.
            17 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val n = label
                val loaded: Any?
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                    loaded = result
                } else {
                    ResultChecks.checkResult(result)
                    val url = firstArg as String
                    label = 1
                    loaded = KtUtils.runWithContext(BackgroundDispatcher.instance, SuspendTaskLambda4(url, null, 3), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A null bitmap counts as a failure: the error callback in thirdArg receives a
                // message instead of an image.
                val bitmap = loaded as Bitmap?
                if (bitmap != null) {
                    (secondArg as Func1).invoke(bitmap)
                } else {
                    (thirdArg as Func1).invoke(StringResources.get("图片下载失败"))
                }
                return UnitValue.INSTANCE
            }
            // Derives a mode from the enum in firstArg and asks the color scheme to switch only
            // when its current mode differs.
            18 -> {
                val colorScheme = thirdArg as ColorScheme2
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val n = label
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    // Ordinal 0 gives mode 1 only when the string in secondArg starts with the
                    // literal prefix, and 0 otherwise; ordinal 1 gives 0; ordinal 2 gives 1. For
                    // example, ordinal 2 against a scheme already in mode 1 makes no call and
                    // never suspends.
                    var mode = 0
                    val ordinal = (firstArg as Enum<*>).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any ordinal above 2 is reported as unreachable and the body
                                // returns null.
                                ErrorReporter.unreachable()
                                return null
                            }
                            mode = 1
                        }
                    } else if (StringChecks.startsWith(secondArg as String, "__builtin_mark__:", false)) {
                        mode = 1
                    }
                    if (colorScheme.mode() != mode) {
                        label = 1
                        if (ColorScheme2.setMode(colorScheme, mode, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            // Runs an export on the background dispatcher for the context in firstArg, the string
            // in secondArg and the list in thirdArg, then either shares the file or reports the
            // error.
            19 -> {
                val context = firstArg as Context
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val n = label
                val exported: Any?
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                    exported = result
                } else {
                    ResultChecks.checkResult(result)
                    val dispatcher = BackgroundDispatcher.instance
                    val bookExport = ReaderBackgroundTask(context, secondArg as String, thirdArg as List<*>, null, 6)
                    label = 1
                    exported = KtUtils.runWithContext(dispatcher, bookExport, this)
                    if (exported === suspended) {
                        return suspended
                    }
                }
                // The export result wraps either a File or a Failure; the checks below take one
                // branch or the other.
                val outcome = (exported as Result).value
                if (outcome !is Failure) {
                    // The content URI is built with the authority made from the app's package name
                    // plus ".fileprovider".
                    val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", outcome as File)
                    val intent = Intent("android.intent.action.SEND")
                    intent.setType("text/csv")
                    intent.putExtra("android.intent.extra.STREAM", uri)
                    // Lets the receiving app read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(Intent.createChooser(intent, StringResources.get("导出笔记")))
                }
                // Checked separately from the share above; it is non-null only when the export
                // failed, and the toast falls back to a resource string when the error carries no
                // message.
                val error = FailureResult.exceptionOrNull(outcome)
                if (error != null) {
                    val message = error.message
                    ToastUtils.show(context, message ?: StringResources.get("导出失败"), Toast.LENGTH_SHORT)
                }
                return UnitValue.INSTANCE
            }
            // Writes a debug line with the page from label, the lowercased name of the enum in
            // secondArg and the current page count.
            20 -> {
                ResultChecks.checkResult(result)
                val context = firstArg as Context
                // Locale.ROOT keeps the lowercased name the same whatever locale the device uses.
                val mode = ((secondArg as MutableState2).getValue() as Enum<*>).name.lowercase(Locale.ROOT)
                val page = label
                val pageCount = (thirdArg as IntValueState).current()
                PdfDebug.log(
                    context,
                    StringBuilders.withIntSuffix(page, "阅读页 · pdf · ", mode, " · page=", "/").append(pageCount)
                        .toString()
                )
                return UnitValue.INSTANCE
            }
            // Renders the page in label from the file in thirdArg, without suspending, and returns
            // the outcome wrapped as a kotlin.Result.
            21 -> {
                ResultChecks.checkResult(result)
                val context = secondArg as Context
                val file = thirdArg as File
                val page = label
                var rendered: Any?
                try {
                    // Any exception from rendering is returned as a failure inside the result
                    // instead of being thrown, so the caller decides how to report it. 220 is
                    // passed as a fixed argument.
                    rendered = kotlin.Result.success<Any?>(PdfRenderUtil.renderPage(context, file, page, 220, ""))
                } catch (e: Throwable) {
                    rendered = kotlin.Result.failure<Any?>(e)
                }
                // Handed back boxed as a kotlin.Result (the page or the failure): a bare Failure
                // would be taken for a thrown exception by the caller's continuation.
                return rendered
            }
            // When the flag in secondArg is false and the flag in thirdArg is true, waits 220 ms
            // and then runs the action in firstArg; otherwise it does nothing.
            22 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val n = label
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The resumed run means the delay has finished, so the action runs here.
                    ResultChecks.checkResult(result)
                    (firstArg as Action).invoke()
                } else {
                    ResultChecks.checkResult(result)
                    val hidden = secondArg as MutableState2
                    // For example, secondArg false and thirdArg true leads to the delay and then
                    // the action; any other combination returns at once without running the
                    // action.
                    if (!(hidden.getValue() as Boolean) && (thirdArg as MutableState2).getValue() as Boolean) {
                        label = 1
                        if (Delays.delay(220L, this) === suspended) {
                            return suspended
                        }
                        (firstArg as Action).invoke()
                    }
                }
                return UnitValue.INSTANCE
            }
            // Looks up the book for the string in secondArg and, if it has a cache entry, returns
            // edit data rendered with the int in label; otherwise it returns null.
            23 -> {
                val store = thirdArg as ChapterCacheStore
                ResultChecks.checkResult(result)
                val book = (firstArg as BookRepository).findBook(secondArg as String)
                if (book != null) {
                    var bookId = book.bookId
                    // A null book id becomes the empty string, which is then used both as the lock
                    // key and as the cache key.
                    if (bookId == null) {
                        bookId = ""
                    }
                    // Loading is done while holding the lock for this book id; opening and
                    // rendering below happen outside that lock.
                    val cached = synchronized(AuthStateFactory.lockFor(bookId)) {
                        store.load(bookId, null)
                    }
                    if (cached != null) {
                        val cache = TxtChapterCache(store.open(bookId))
                        return ChapterEditData(bookId, cached, cache.render(cached, label))
                    }
                }
                return null
            }
            // Debug log for the text layer, built from the range of the page content, the number
            // of notes and the label tick; it never suspends.
            24 -> {
                ResultChecks.checkResult(result)
                val content = firstArg as ReaderPageContent
                val chapter = content.chapter
                val rangeStart = content.rangeStart
                val rangeEnd = content.rangeEnd
                val noteCount = (secondArg as List<*>).size
                // Only the hash of the key string is logged, not the key itself.
                val noteKeyHash = (thirdArg as String).hashCode()
                val resetTick = label
                val builder = StringBuilders.withTwoInts(chapter, rangeStart, "text layer chapter=", ", range=", "-")
                BuilderAppends.appendIntPair(builder, rangeEnd, ", notes=", noteCount, ", noteKey=")
                Log.d(
                    "ReaderNoteRender",
                    builder.append(noteKeyHash).append(", resetTick=").append(resetTick).toString()
                )
                return UnitValue.INSTANCE
            }
            // Scrolls the list to its last item when the state in thirdArg is true, or to the
            // first item when it is false, and flips the state once the scroll has finished.
            25 -> {
                val expanded = thirdArg as MutableState2
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val n = label
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    // For example, a list of 5 items while expanded moves to index 4, and
                    // afterwards the state becomes false.
                    val target = if (expanded.getValue() as Boolean) KtUtils.lastIndex(firstArg as List<*>) else 0
                    val listState = secondArg as ItemMap
                    label = 1
                    if (runWithContinuation(this) { listState.moveTo(target, 0) } === suspended) {
                        return suspended
                    }
                }
                // Runs on both the direct and the resumed path, so the state flips only after the
                // move has completed.
                expanded.setValue(!(expanded.getValue() as Boolean))
                return UnitValue.INSTANCE
            }
            // Like case 16 but without clearing the value first: loads from the repository in
            // thirdArg on the background dispatcher and produces the result.
            26 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val n = label
                val scope: ValueProducerScope
                val value: Any?
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = firstArg as ValueProducerScope
                    ResultChecks.checkResult(result)
                    value = result
                } else {
                    ResultChecks.checkResult(result)
                    scope = secondArg as ValueProducerScope
                    val dispatcher = BackgroundDispatcher.instance
                    val coverTask = CoverLoadTask(thirdArg as BookRepository, null, 4)
                    // The scope moves from secondArg to firstArg before suspending, because the
                    // resumed run reads firstArg.
                    secondArg = null
                    firstArg = scope
                    label = 1
                    value = KtUtils.runWithContext(dispatcher, coverTask, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                scope.setValue(value)
                return UnitValue.INSTANCE
            }
            27 -> {
                // Label 1 means the handler has finished; any other non-zero label is an error.
                val n = label
                if (n != 0) {
                    if (n == 1) {
                        ResultChecks.checkResult(result)
                        return UnitValue.INSTANCE
                    }
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.checkResult(result)
                // Runs the event handler in secondArg (a suspend function of the scope and the
                // event) on the scope in firstArg with the event in thirdArg.
                val scope = firstArg
                @Suppress("UNCHECKED_CAST")
                val handler = secondArg as suspend (Any?, Any?) -> Any?
                val event = thirdArg
                label = 1
                return runWithContinuation(this) {
                    handler(scope, event)
                    UnitValue.INSTANCE
                }
            }
            28 -> {
                val n = label
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                    return UnitValue.INSTANCE
                }
                ResultChecks.checkResult(result)
                // Runs a gesture detector's action (secondArg) in the gesture scope (firstArg); the
                // state (thirdArg) holds that scope as the current input while the action runs.
                val gestureScope = firstArg
                @Suppress("UNCHECKED_CAST")
                val action = secondArg as suspend (Any?) -> Any?
                val state = thirdArg as MlState
                // The finally block below clears the current input even when the action fails or
                // is cancelled.
                label = 1
                return runWithContinuation(this) {
                    state.currentInput = gestureScope
                    try {
                        action(gestureScope)
                    } finally {
                        state.currentInput = null
                    }
                    UnitValue.INSTANCE
                }
            }
            else -> {
                // Sets the scope from firstArg as the current input of the state in secondArg,
                // then runs the block in thirdArg on the state's gesture scope; unlike case 28,
                // nothing in this body clears the input afterwards.
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val n = label
                if (n != 0) {
                    if (n != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val inputScope = firstArg
                    val state = secondArg as MlState
                    state.currentInput = inputScope
                    @Suppress("UNCHECKED_CAST")
                    val block = thirdArg as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                    val gestureScope = state.gestureScope
                    label = 1
                    // This task is the block's continuation, so the label 1 branch above is
                    // resumed once the block completes.
                    if (block.invoke(gestureScope, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
