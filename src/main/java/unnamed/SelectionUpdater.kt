/*
 * Loops over pointer events driven by step, which label mirrors for resuming. Step 0 awaits a
 * Main-pass event, step 1 inspects it and awaits the Final-pass event, and step 2 checks the Final
 * event and updates the two references. finished is only tested at step 0, so a stop decided in
 * step 1 or 2 still completes the current round before the loop returns Unit. The event, finished
 * and the node are kept in fields across both awaits.
 */
package unnamed

import kotlin.Unit

// 跟踪当前指针，直到全部抬起、被消费、越界或类型为 2 时结束，并随事件更新选中与当前指针引用。
class SelectionUpdater(
    val state: FlagHolder,
    val selectedRef: ErrorHolder,
    val bestRef: ErrorHolder,
    completion: Completion?
) : BaseCoroutine(completion), TwoArgFunction {
    /**
     * Main-pass event kept across the Final-pass await; cleared before each new round.
     */
    var event: PointerEvent? = null
    /**
     * 0 keeps tracking; 1 ends the loop at the next step 0.
     */
    var finished = 0
    var label = 0
    var receiver: Any? = null

    override fun create(value: Any?, completion: Completion): Completion {
        val updater = SelectionUpdater(state, selectedRef, bestRef, completion)
        updater.receiver = value
        return updater
    }

    override fun invoke(input: Any?, completion: Any?): Any? {
        return (create(input as PointerInputNode, completion as Completion) as SelectionUpdater).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var finished: Int
        lateinit var event: PointerEvent
        lateinit var savedScope: PointerInputNode
        lateinit var current: PointerInputNode
        var mainEvent: Any? = null
        var finalEvent: Any? = null
        var step: Int
        // Label 1 resumes with the Main-pass event and label 2 with the Final-pass event; either
        // goes straight to the matching step.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                finished = this.finished
                event = this.event!!
                savedScope = receiver as PointerInputNode
                ResultChecks.throwOnFailure(result)
                finalEvent = result
                step = 2
            } else {
                finished = this.finished
                current = receiver as PointerInputNode
                ResultChecks.throwOnFailure(result)
                mainEvent = result
                step = 1
            }
        } else {
            ResultChecks.throwOnFailure(result)
            current = receiver as PointerInputNode
            finished = 0
            step = 0
        }
        while (true) {
            when (step) {
                0 -> {
                    if (finished != 0) {
                        return Unit
                    }
                    receiver = current
                    this.event = null
                    this.finished = finished
                    this.label = 1
                    mainEvent = current.awaitEvent(LoadPhase.Main, this)
                    if (mainEvent === suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    event = mainEvent as PointerEvent
                    val items = event.changes
                    val size = items.size
                    var index = 0
                    // finished is set only when every change is up; an empty changes list also
                    // counts, since the index starts at its size.
                    while (true) {
                        if (index >= size) {
                            finished = 1
                            break
                        }
                        if (!SyncLauncher.isUp(items[index] as ImageFrame)) {
                            break
                        }
                        index++
                    }
                    val changes = event.changes
                    val count = changes.size
                    for (i in 0 until count) {
                        val frame = changes[i] as ImageFrame
                        // Any handled change, or one outside the node's bounds after touch
                        // padding, also ends tracking.
                        if (frame.isHandled() || SyncLauncher.isOutside(frame, current.touchPadding(), current.boundsSize)) {
                            finished = 1
                            break
                        }
                    }
                    // Event type 2 sets state.flag as well as ending tracking.
                    if (event.type == 2) {
                        state.flag = true
                        finished = 1
                    }
                    receiver = current
                    this.event = event
                    this.finished = finished
                    this.label = 2
                    finalEvent = current.awaitEvent(LoadPhase.Final, this)
                    if (finalEvent === suspended) {
                        return suspended
                    }
                    savedScope = current
                    step = 2
                }
                else -> {
                    val finalItems = (finalEvent as PointerEvent).changes
                    val finalSize = finalItems.size
                    for (i in 0 until finalSize) {
                        // Any change already handled in the Final pass ends tracking.
                        if ((finalItems[i] as ImageFrame).isHandled()) {
                            finished = 1
                            break
                        }
                    }
                    val selectedRef = this.selectedRef
                    // isUpFor is given the Main-pass event and the selected pointer's id; the
                    // updates below read that same event's changes.
                    val isUp = FrameLoader.isUpFor(event, (selectedRef.value as ImageFrame).id)
                    val changes = event.changes
                    val bestRef = this.bestRef
                    if (isUp) {
                        // 当前指针已抬起时改为跟踪第一个仍处于活动状态的指针
                        val count = changes.size
                        var index = 0
                        var found: Any?
                        while (true) {
                            if (index >= count) {
                                found = null
                                break
                            }
                            found = changes[index]
                            // Example: if changes hold ids 4 (released) and 7 (pressed) and
                            // selected id 4 went up, id 7 becomes both the selected and the best
                            // reference.
                            if ((found as ImageFrame).pressed) {
                                break
                            }
                            index++
                        }
                        val frame = found as ImageFrame?
                        if (frame == null) {
                            // No pressed pointer remains, so tracking ends and both references
                            // keep their old values.
                            finished = 1
                        } else {
                            selectedRef.value = frame
                            bestRef.value = frame
                        }
                    } else {
                        val count = changes.size
                        var index = 0
                        var found: Any?
                        while (true) {
                            if (index < count) {
                                found = changes[index]
                                if (!IteratorBase.sameId((found as ImageFrame).id, (selectedRef.value as ImageFrame).id)) {
                                    index++
                                    continue
                                }
                            } else {
                                found = null
                            }
                            // bestRef gets the change with the selected id, or null when the event
                            // has no such change; selectedRef is left as it is.
                            bestRef.value = found
                            break
                        }
                    }
                    // The next round awaits on the saved node.
                    current = savedScope
                    step = 0
                }
            }
        }
    }
}
