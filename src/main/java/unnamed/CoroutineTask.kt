/*
 * Implements eleven coroutine bodies in one class, and [kind] picks which one runs: collecting app
 * events, consuming a channel, replacing a book file from a URI, running a guarded mutation,
 * updating a counter, loading a bitmap, importing, checking text-to-speech start-up, loading book
 * data and two WebDAV directory setups. create copies the captured slots into a new instance bound
 * to a completion, and for kinds 1, 3 and 6 it also stores the scope value; invoke calls create
 * and then runs invokeSuspend on the copy. invokeSuspend dispatches on kind to a run method that
 * works as a small state machine on [label]. In that state machine 0 is first entry, 1 or 2 is the
 * resume point after a suspension, and any other value reports an illegal resume. The mutable
 * slots v0..v3 double as storage for locals that must survive a suspension, so a body must leave
 * them as its resume branch expects before each suspending call.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Objects
import java.util.concurrent.CancellationException

/**
 * One suspend block class shared by several call sites. [kind] selects which body runs,
 * the captured values are kept in [v0]..[v5], and [label] is the resume point
 * (kind 4 stores its count there instead).
 */
class CoroutineTask : SuspendBlock, TwoArgFunction {
    /**
     * Fixed at construction and read by both create and invokeSuspend. Kind 9 has no explicit
     * branch in either: it and any unmapped value fall to the else branches and run as the plain
     * WebDAV setup.
     */
    @JvmField
    val kind: Int
    /**
     * For every kind except 4 this is the resume state, set before each suspending call. Kind 4
     * keeps its count here, and runCounterUpdate never writes it, so the count survives create
     * unchanged.
     */
    @JvmField
    var label: Int = 0
    /**
     * Reused per kind: the channel cursor for kind 1, the lock for kind 3, and the scope for kind
     * 6 until runImport clears it.
     */
    @JvmField
    var v0: Any? = null
    /**
     * Holds the scope for kind 1, and for kind 3 first the block and later the guard.
     */
    @JvmField
    var v1: Any? = null
    /**
     * Kind 3 keeps the guard here while it waits for the lock and clears it once the block starts.
     */
    @JvmField
    var v2: Any? = null
    /**
     * Kind 3 receives the scope here from create and then reuses the slot for its mutation entry.
     */
    @JvmField
    var v3: Any? = null
    /**
     * v4 and v5 are assigned only in the constructors, so they stay fixed for the life of an
     * instance.
     */
    @JvmField
    val v4: Any?
    @JvmField
    val v5: Any?

    constructor(target: EventTarget, context: Context, firstCallback: Callback0, secondCallback: Callback0, firstState: MutableValue, secondState: MutableValue, completion: TaskContinuation?) : super(2, completion) {
        // Kind 0 stores all six values in order, and create reads them back from the same slots.
        this.kind = 0
        this.v0 = target
        this.v1 = context
        this.v2 = firstCallback
        this.v3 = secondCallback
        this.v4 = firstState
        this.v5 = secondState
    }

    /**
     * v0 and v1 start empty: create puts the scope into v1, and the body later parks the cursor in
     * v0.
     */
    constructor(channel: EventChannel, handler: ItemHandler, firstState: MutableValue, secondState: MutableValue, completion: TaskContinuation?) : super(2, completion) {
        this.kind = 1
        this.v2 = channel
        this.v3 = handler
        this.v4 = firstState
        this.v5 = secondState
    }

    /**
     * The repository goes in v0 and the context in v1, the reverse of the parameter order. create
     * must read each value back from the slot it was written to.
     */
    constructor(context: Context, repository: BookRepository, bookId: String?, targetPath: String, uri: Uri, callback: Callback1, completion: TaskContinuation?) : super(2, completion) {
        this.kind = 2
        this.v1 = context
        this.v0 = repository
        this.v2 = bookId
        this.v3 = targetPath
        this.v4 = uri
        this.v5 = callback
    }

    /**
     * Only the guard and block are captured. create puts the scope into v3, and the body fills the
     * other slots as it runs.
     */
    constructor(guard: MutationGuard, block: Callback1, completion: TaskContinuation?) : super(2, completion) {
        this.kind = 3
        this.v4 = guard
        this.v5 = block
    }

    /**
     * The count is stored in label instead of a slot, because runCounterUpdate never suspends and
     * needs no resume state.
     */
    constructor(count: Int, stepper: Stepper?, seen: IntValue, flagState: MutableValue, shown: IntValue, targetFlag: MutableValue, marker: IntValue, completion: TaskContinuation?) : super(2, completion) {
        this.kind = 4
        this.label = count
        this.v0 = stepper
        this.v1 = seen
        this.v4 = flagState
        this.v2 = shown
        this.v5 = targetFlag
        this.v3 = marker
    }

    /**
     * The key goes in v0 and the bitmap state in v3, because runBitmapLoad publishes them after
     * the load.
     */
    constructor(context: Context, book: BookKey, uri: Uri, kindState: MutableValue, bookState: MutableValue, bitmapState: MutableValue, completion: TaskContinuation?) : super(2, completion) {
        this.kind = 5
        this.v1 = context
        this.v0 = book
        this.v2 = uri
        this.v4 = kindState
        this.v5 = bookState
        this.v3 = bitmapState
    }

    /**
     * The uri may be null, and in that case runImport ends at once with nothing shown.
     */
    constructor(uri: Uri?, store: ImportStore, context: Context, currentState: MutableValue, importState: MutableValue, completion: TaskContinuation?) : super(2, completion) {
        this.kind = 6
        this.v2 = uri
        this.v3 = store
        this.v1 = context
        this.v4 = currentState
        this.v5 = importState
    }

    /**
     * The attempt, unavailable and failed states take v1..v3, because this body never needs those
     * slots for locals.
     */
    constructor(book: BookKey, engineState: MutableValue, readyState: MutableValue, attemptState: MutableValue, unavailableState: MutableValue, failedState: MutableValue, completion: TaskContinuation?) : super(2, completion) {
        this.kind = 7
        this.v0 = book
        this.v4 = engineState
        this.v5 = readyState
        this.v1 = attemptState
        this.v2 = unavailableState
        this.v3 = failedState
    }

    /**
     * v2 and v3 hold the two list states that receive the second and third parts of the loaded
     * triple.
     */
    constructor(repository: BookRepository, book: BookKey, recordState: MutableValue, summaryState: MutableValue, secondListState: MutableValue, thirdListState: MutableValue, completion: TaskContinuation?) : super(2, completion) {
        this.kind = 8
        this.v0 = repository
        this.v1 = book
        this.v4 = recordState
        this.v5 = summaryState
        this.v2 = secondListState
        this.v3 = thirdListState
    }

    /**
     * Kind 9 is never matched by name and runs through the else branches of create and
     * invokeSuspend.
     */
    constructor(context: Context, directoryState: MutableValue, store: WebDavSettingsStore, settings: WebDavSettings, settingsState: MutableValue, reporter: ErrorReporter, completion: TaskContinuation?) : super(2, completion) {
        this.kind = 9
        this.v1 = context
        this.v4 = directoryState
        this.v0 = store
        this.v2 = settings
        this.v5 = settingsState
        this.v3 = reporter
    }

    // Kind 10: turning WebDAV auto sync on (SizeChangeAction, AutoSyncToggleAction): the WebDAV
    // directory is set up as kind 9 does, then the auto-sync config is saved and published and the
    // app-launch sync scheduled.
    constructor(context: Context, directoryState: MutableState<*>, store: WebDavAutoSyncSettings, config: WebDavAutoSyncConfig, configState: MutableState<*>, reporter: ErrorReporter, completion: TaskContinuation?) : super(2, completion) {
        this.kind = 10
        this.v1 = context
        this.v4 = directoryState
        this.v0 = store
        this.v2 = config
        this.v5 = configState
        this.v3 = reporter
    }

    /**
     * Each call returns a new instance bound to the given completion, so one captured task can be
     * started more than once. The scope value is kept only by kinds 1, 3 and 6, whose bodies read
     * it back from v1, v3 and v0 respectively.
     */
    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        return when (kind) {
            0 -> CoroutineTask(v0 as EventTarget, v1 as Context, v2 as Callback0, v3 as Callback0, v4 as MutableValue, v5 as MutableValue, completion)
            1 -> {
                val task = CoroutineTask(v2 as EventChannel, v3 as ItemHandler, v4 as MutableValue, v5 as MutableValue, completion)
                task.v1 = value
                task
            }
            2 -> CoroutineTask(v1 as Context, v0 as BookRepository, v2 as String?, v3 as String, v4 as Uri, v5 as Callback1, completion)
            3 -> {
                val task = CoroutineTask(v4 as MutationGuard, v5 as Callback1, completion)
                task.v3 = value
                task
            }
            4 -> CoroutineTask(label, v0 as Stepper?, v1 as IntValue, v4 as MutableValue, v2 as IntValue, v5 as MutableValue, v3 as IntValue, completion)
            5 -> CoroutineTask(v1 as Context, v0 as BookKey, v2 as Uri, v4 as MutableValue, v5 as MutableValue, v3 as MutableValue, completion)
            6 -> {
                val task = CoroutineTask(v2 as Uri?, v3 as ImportStore, v1 as Context, v4 as MutableValue, v5 as MutableValue, completion)
                task.v0 = value
                task
            }
            7 -> CoroutineTask(v0 as BookKey, v4 as MutableValue, v5 as MutableValue, v1 as MutableValue, v2 as MutableValue, v3 as MutableValue, completion)
            8 -> CoroutineTask(v0 as BookRepository, v1 as BookKey, v4 as MutableValue, v5 as MutableValue, v2 as MutableValue, v3 as MutableValue, completion)
            // Kind 10 must stay ahead of the else branch, which would otherwise cast its auto-sync
            // store and config to the kind 9 types.
            10 -> CoroutineTask(v1 as Context, v4 as MutableState<*>, v0 as WebDavAutoSyncSettings, v2 as WebDavAutoSyncConfig, v5 as MutableState<*>, v3 as ErrorReporter, completion)
            else -> CoroutineTask(v1 as Context, v4 as MutableValue, v0 as WebDavSettingsStore, v2 as WebDavSettings, v5 as MutableValue, v3 as ErrorReporter, completion)
        }
    }

    /**
     * Both arguments are cast before create runs: the scope to a nullable TaskScope and the
     * completion to TaskContinuation.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val task = create(scope as TaskScope?, completion as TaskContinuation) as CoroutineTask
        if (kind == 0) {
            // this body never completes normally
            task.invokeSuspend(unit)
            // The value returned by invokeSuspend is discarded here. On first entry
            // runEventCollection itself returns the suspension marker, so callers see the same
            // outcome either way.
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return task.invokeSuspend(unit)
    }

    /**
     * Dispatch follows the same kind numbering as create. Each body must be entered through an
     * instance that create built.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        return when (kind) {
            0 -> runEventCollection(`$result`)
            1 -> runChannelConsumer(`$result`)
            2 -> runFileUpdate(`$result`)
            3 -> runMutation(`$result`)
            4 -> runCounterUpdate(`$result`)
            5 -> runBitmapLoad(`$result`)
            6 -> runImport(`$result`)
            7 -> runTtsInitCheck(`$result`)
            8 -> runBookLoad(`$result`)
            10 -> runAutoSyncSetup(`$result`)
            else -> runWebDavSetup(`$result`)
        }
    }

    /**
     * On first entry the method starts collecting the shared AppEvents flow with a collector that
     * owns all six captured values, then returns the suspension marker. On resume in state 1 it
     * rethrows any failure and otherwise passes control to NothingValue.raise, because a finished
     * collection has no value to return.
     */
    private fun runEventCollection(`$result`: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            } else {
                ResultChecks.throwOnFailure(`$result`)
                NothingValue.raise()
            }
            return null
        }
        ResultChecks.throwOnFailure(`$result`)
        val events = AppEvents.flow
        val collector = EventCollector(v0 as EventTarget, v1 as Context, v2 as Callback0, v3 as Callback0, v4 as MutableValue, v5 as MutableValue)
        // Set before collect, so a resume lands in the state-1 branch and not back in setup.
        label = 1
        EventFlow.collect(events, collector, this)
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    /**
     * The method loops over the channel until hasNext yields false, then returns Unit. Each
     * received item is handed to a child coroutine launched in the scope, so the loop never waits
     * for a handler to finish. Whenever hasNext suspends, the resumed $result is the Boolean
     * answer and the loop continues from state 1.
     */
    private fun runChannelConsumer(`$result`: Any?): Any? {
        val channel = v2 as EventChannel
        val state = label
        val cursor: ChannelCursor
        val scope: TaskScope
        var hasNext: Any?
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            cursor = v0 as ChannelCursor
            scope = v1 as TaskScope
            ResultChecks.throwOnFailure(`$result`)
            hasNext = `$result`
        } else {
            ResultChecks.throwOnFailure(`$result`)
            scope = v1 as TaskScope
            cursor = channel.iterator()
            v1 = scope
            v0 = cursor
            label = 1
            // The cursor and scope are stored before this call because it may suspend, and the
            // resume branch reads them back from v0 and v1.
            hasNext = cursor.hasNext(this)
            if (hasNext === SuspendMarker.COROUTINE_SUSPENDED) {
                return hasNext
            }
        }
        do {
            if (!(hasNext as Boolean)) {
                return UnitValue.INSTANCE
            }
            // Example: with A and B queued, next returns A and tryReceive takes B, so B is
            // launched and A is dropped. Only one extra item is drained per pass, so with A, B and
            // C queued, B is launched first and C on the following pass.
            val received = cursor.next()
            // prefer the newest queued item over the one just received
            var latest: Any? = channel.tryReceive()
            // A failed receive means nothing newer was available, so the item just received is
            // used.
            if (latest is FailedReceive) {
                latest = null
            }
            val item = latest ?: received
            Builders.launch(scope, null, ItemLaunchBlock(item, v3 as ItemHandler, v4 as MutableValue, v5 as MutableValue, null, 1), 3)
            // The slots are re-stored and label reset before each hasNext, because the call may
            // suspend and resume through state 1.
            v1 = scope
            v0 = cursor
            label = 1
            hasNext = cursor.hasNext(this)
        } while (hasNext !== SuspendMarker.COROUTINE_SUSPENDED)
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    /**
     * The method validates the id and path, copies the URI's content over an existing file,
     * refreshes the stored record, and then switches to the main dispatcher to deliver the outcome
     * with a fresh book list. State 1 only rethrows a failure from that hand-off and ends with
     * Unit.
     */
    private fun runFileUpdate(`$result`: Any?): Any? {
        val repository = v0 as BookRepository
        val state = label
        if (state != 0) {
            if (state == 1) {
                ResultChecks.throwOnFailure(`$result`)
                return UnitValue.INSTANCE
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(`$result`)
        val context = v1 as Context
        val bookId = v2 as String?
        val targetPath = v3 as String
        val uri = v4 as Uri
        val outcome: UpdateOutcome
        // A null or blank id, or a blank path, skips all file work and produces the empty-path
        // message.
        if (bookId != null && !bookId.isBlank() && !targetPath.isBlank()) {
            val file = File(targetPath)
            // The target must already exist as a regular file; this code overwrites it and never
            // creates it.
            if (file.exists() && file.isFile) {
                var missing = false
                // Any exception from opening or copying becomes a FailureResult. A null stream is
                // marked separately through missing, so the two failures get different messages.
                val copied: Any? = try {
                    val input: InputStream? = context.contentResolver.openInputStream(uri)
                    if (input == null) {
                        missing = true
                        null
                    } else {
                        // use closes both streams on every path. Opening FileOutputStream replaces
                        // the file's existing bytes with the copied ones.
                        input.use { source -> FileOutputStream(file).use { target -> source.copyTo(target) } }
                    }
                } catch (e: Throwable) {
                    FailureResult(e)
                }
                if (missing) {
                    outcome = UpdateOutcome(Texts.resolve("\u6587\u4ef6\u672a\u627e\u5230"), false)
                } else if (copied is FailureResult) {
                    outcome = UpdateOutcome(Texts.resolve("\u66f4\u65b0\u5931\u8d25"), false)
                } else {
                    // The file index is built on the app's files directory, and the result of
                    // registering the path is discarded.
                    val fileIndex = AppFileIndex(Objects.requireNonNull(context.filesDir))
                    val absolutePath = file.absolutePath
                    Values.discard(fileIndex.register(absolutePath))
                    // The record is updated only when the id matches a stored book. The new size
                    // is the file length as a decimal string, so 20480 bytes becomes "20480".
                    val book = repository.findBook(bookId)
                    if (book != null) {
                        BookRepository.update(repository, BookRecord.copy(book, null, null, null, null, null, null,
                                file.length().toString(), null, 0L, 0L, 0L, 0L, null, null,
                                null, null, 0L, 0L, null, null, 0L, null, null, 536870655),
                                false, 6)
                    }
                    outcome = UpdateOutcome(Texts.resolve("\u66f4\u65b0\u5b8c\u6210"), true)
                }
            } else {
                outcome = UpdateOutcome(Texts.resolve("\u6e90\u6587\u4ef6\u672a\u627e\u5230"), false)
            }
        } else {
            outcome = UpdateOutcome(Texts.resolve("\u6587\u4ef6\u8def\u5f84\u4e3a\u7a7a"), false)
        }
        // The book list is read here, before the dispatcher switch, whatever the outcome.
        val books = repository.listBooks(null)
        val block = UpdateResultBlock(outcome, v5 as Callback1, books, v1 as Context, null, 3)
        // label is set first, so a suspended withContext resumes into the state-1 branch.
        label = 1
        if (Builders.withContext(MainDispatch.dispatcher, block, this) === SuspendMarker.COROUTINE_SUSPENDED) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return UnitValue.INSTANCE
    }

    /**
     * The method installs a new entry in guard.current and cancels the job of the entry it
     * replaces. It then takes the guard's lock and runs the block, and releases both through
     * finishMutation on every exit. State 0 is first entry, 1 resumes after the lock is granted,
     * and 2 resumes after the block has suspended.
     */
    private fun runMutation(`$result`: Any?): Any? {
        var guard = v4 as MutationGuard
        val entry: MutationEntry
        val lock: SuspendLock
        val value: Any?
        when (label) {
            0, 1 -> {
                val block: Callback1
                if (label == 0) {
                    ResultChecks.throwOnFailure(`$result`)
                    // The job is taken from the scope that create placed in v3. The !! throws if
                    // that scope's context has no job.
                    val job = (v3 as TaskScope).scopeContext().get(ContextKeys.JOB)!! as TaskJob
                    entry = MutationEntry(job)
                    val current = guard.current
                    // install this mutation, interrupting whichever one was running
                    outer@ while (true) {
                        val previous = current.get() as MutationEntry?
                        if (previous != null) {
                            val priority = MutationPriority.Default
                            if (priority.compareTo(priority) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                        }
                        // If the swap fails but the slot still holds previous, the swap is
                        // retried. If another entry has taken the slot, the outer loop re-reads it
                        // and tries again.
                        do {
                            if (current.compareAndSet(previous, entry)) {
                                if (previous != null) {
                                    // The previous job is cancelled only after the swap succeeds,
                                    // so by then the new entry already owns the slot.
                                    previous.job.cancel(InterruptedMutationException("Mutation interrupted", 1))
                                }
                                break@outer
                            }
                        } while (current.get() === previous)
                    }
                    lock = guard.lock
                    block = v5 as Callback1
                    // These locals are parked in the slots before the lock call, which may suspend
                    // and resume in state 1.
                    v3 = entry
                    v0 = lock
                    v1 = block
                    v2 = guard
                    label = 1
                    if (lock.lock(this) === SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                } else {
                    guard = v2 as MutationGuard
                    block = v1 as Callback1
                    lock = v0 as SuspendLock
                    entry = v3 as MutationEntry
                    ResultChecks.throwOnFailure(`$result`)
                }
                value = try {
                    // The slots are rearranged and label set to 2 before the block runs, so a
                    // suspended block resumes into the state-2 branch with the guard, lock and
                    // entry it needs. The v2 slot is cleared because it is no longer used.
                    v3 = entry
                    v0 = lock
                    v1 = guard
                    v2 = null
                    label = 2
                    block.invoke(this)
                } catch (e: Throwable) {
                    finishMutation(guard, entry, lock)
                    throw e
                }
                if (value === SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
            }
            2 -> {
                guard = v1 as MutationGuard
                lock = v0 as SuspendLock
                entry = v3 as MutationEntry
                // A failure delivered on resume is rethrown only after cleanup.
                value = try {
                    ResultChecks.throwOnFailure(`$result`)
                    `$result`
                } catch (e: Throwable) {
                    finishMutation(guard, entry, lock)
                    throw e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // On normal completion, cleanup runs once before the block's value is returned.
        finishMutation(guard, entry, lock)
        return value
    }

    /**
     * The slot is cleared only if it still holds this entry, so a newer mutation that replaced it
     * stays installed. The CAS is retried while the slot still holds the entry, and the finally
     * block releases the lock even if clearing throws.
     */
    private fun finishMutation(guard: MutationGuard, entry: MutationEntry, lock: SuspendLock) {
        try {
            val current = guard.current
            while (!current.compareAndSet(entry, null) && current.get() === entry) {
            }
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * The method never suspends and reads its count from label. Example: seen is 3 and count is 5,
     * so added is 2 and seen becomes 5. With a stepper it steps twice. Without one, the flag is
     * set because added is greater than 1, the marker becomes 1, and shown becomes the smaller of
     * shown plus 2 and 8.
     */
    private fun runCounterUpdate(`$result`: Any?): Any? {
        val shown = v2 as IntValue
        val seen = v1 as IntValue
        ResultChecks.throwOnFailure(`$result`)
        val count = label
        // A count of zero or less changes nothing, and seen keeps its old value.
        if (count > 0) {
            var added = count - seen.getInt()
            // If the count drops below seen, added clamps to 0 but seen still moves down, so later
            // increases are counted from the lower value.
            if (added < 0) {
                added = 0
            }
            seen.setInt(count)
            if (added > 0) {
                val stepper = v0 as Stepper?
                if (stepper != null) {
                    for (i in 0 until added) {
                        stepper.step(1, false)
                    }
                } else {
                    if (FlagStates.isOn(v4 as MutableValue) || shown.getInt() > 0 || added > 1) {
                        FlagStates.setOn(v5 as MutableValue, true)
                    }
                    (v3 as IntValue).setInt(1)
                    val total = shown.getInt() + added
                    // The total is capped at 8: shown 7 plus 2 added gives 8, not 9.
                    shown.setInt(if (total > 8) 8 else total)
                }
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * The method decodes the URI's image on the IO dispatcher. A null bitmap shows a short toast.
     * Otherwise the content kind, book key and bitmap are published, in that order.
     */
    private fun runBitmapLoad(`$result`: Any?): Any? {
        val context = v1 as Context
        val state = label
        val loaded: Any?
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(`$result`)
            loaded = `$result`
        } else {
            ResultChecks.throwOnFailure(`$result`)
            val block = BitmapLoadBlock(context, v2 as Uri, null, 0)
            label = 1
            loaded = Builders.withContext(IoDispatcher.INSTANCE, block, this)
            if (loaded === SuspendMarker.COROUTINE_SUSPENDED) {
                return loaded
            }
        }
        val bitmap = loaded as Bitmap?
        if (bitmap == null) {
            Toasts.show(context, Texts.resolve("\u56fe\u7247\u8bfb\u53d6\u5931\u8d25"), Toast.LENGTH_SHORT)
        } else {
            (v4 as MutableValue).setValue(ContentKind.Book)
            (v5 as MutableValue).setValue(v0 as BookKey)
            (v3 as MutableValue).setValue(bitmap)
        }
        return UnitValue.INSTANCE
    }

    /**
     * A null uri ends the body before any work or toast. Otherwise the import runs on the IO
     * dispatcher, and exceptions from that call or from a failed resume are caught as a
     * FailureResult.
     */
    private fun runImport(`$result`: Any?): Any? {
        val context = v1 as Context
        val store = v3 as ImportStore
        val state = label
        if (state != 0 && state != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (state == 0) {
            ResultChecks.throwOnFailure(`$result`)
            if (v2 as Uri? == null) {
                return UnitValue.INSTANCE
            }
        }
        val outcome: Any? = try {
            val loaded: Any? = if (state == 0) {
                val block = ImportBlock(store, v2 as Uri, null, 11)
                // The scope that create stored in v0 is cleared here, because the resume path
                // never reads it.
                v0 = null
                label = 1
                val value = Builders.withContext(IoDispatcher.INSTANCE, block, this)
                if (value === SuspendMarker.COROUTINE_SUSPENDED) {
                    return value
                }
                value
            } else {
                ResultChecks.throwOnFailure(`$result`)
                `$result`
            }
            loaded as ImportData?
        } catch (e: Throwable) {
            FailureResult(e)
        }
        val currentState = v4 as MutableValue
        val importState = v5 as MutableValue
        // On success the current state is refreshed from the store, and the import state wraps the
        // data, which may be null.
        if (outcome !is FailureResult) {
            val data = outcome as ImportData?
            currentState.setValue(store.current())
            importState.setValue(ImportState(data))
            Toasts.show(context, "\u5bfc\u5165\u6210\u529f", Toast.LENGTH_SHORT)
        }
        // exceptionOrNull yields a throwable only for a FailureResult. A null message falls back
        // to a fixed failure text.
        val error = Outcome.exceptionOrNull(outcome)
        if (error != null) {
            val message = error.message
            Toasts.show(context, message ?: "\u5bfc\u5165\u5931\u8d25", Toast.LENGTH_SHORT)
        }
        return UnitValue.INSTANCE
    }

    /**
     * The method waits 5000 ms for the engine to report ready, unless the engine state already
     * equals a fixed identifier or ready is already true. If the engine is still not ready after
     * the wait, attempts below 2 are logged and incremented. Otherwise, the first time only, the
     * failed and unavailable flags are set. Example: attempts of 0 and 1 each move up by one, and
     * at 2 the book is marked unavailable.
     */
    private fun runTtsInitCheck(`$result`: Any?): Any? {
        val unavailable = v2 as MutableValue
        val bookId = (v0 as BookKey).id
        val ready = v5 as MutableValue
        val attempts = v1 as MutableValue
        val state = label
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(`$result`)
        } else {
            ResultChecks.throwOnFailure(`$result`)
            if ((v4 as MutableValue).getValue() as String? == "readerzen.azure" || ready.getValue() as Boolean) {
                return UnitValue.INSTANCE
            }
            // label is set before the delay, so the resume skips the early-exit checks and goes
            // straight to the timeout handling.
            label = 1
            if (Timing.delay(5000L, this) === SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        if (!(ready.getValue() as Boolean)) {
            if ((attempts.getValue() as Number).toInt() < 2) {
                Log.w("ReaderListen",
                        "TTS init timeout, retry book=" + bookId + ", attempt="
                        + (attempts.getValue() as Number).toInt())
                StateMath.addTo(attempts.getValue() as Number, 1, attempts)
            } else if (!(unavailable.getValue() as Boolean)) {
                (v3 as MutableValue).setValue(true)
                unavailable.setValue(true)
                Log.w("ReaderListen", "TTS unavailable after retries book=" + bookId)
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * The method loads a triple on the IO dispatcher and publishes its parts. The record is
     * published even when null, but the summary is updated only for a non-null record, so an
     * earlier summary stays when no book is found.
     */
    private fun runBookLoad(`$result`: Any?): Any? {
        val state = label
        val loaded: Any?
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(`$result`)
            loaded = `$result`
        } else {
            ResultChecks.throwOnFailure(`$result`)
            val block = BookLoadBlock(v0 as BookRepository, v1 as BookKey, null, 3)
            label = 1
            loaded = Builders.withContext(IoDispatcher.INSTANCE, block, this)
            if (loaded === SuspendMarker.COROUTINE_SUSPENDED) {
                return loaded
            }
        }
        val triple = loaded as ValueTriple
        (v4 as MutableValue).setValue(triple.first as BookRecord?)
        val book = triple.first as BookRecord?
        if (book != null) {
            (v5 as MutableValue).setValue(BookFormatting.describe(book))
        }
        (v2 as MutableValue).setValue(triple.second as List<*>?)
        (v3 as MutableValue).setValue(triple.third as List<*>?)
        return UnitValue.INSTANCE
    }

    // Kind 10: the directory setup of kind 9; on success the auto-sync config is saved and
    // published and the app-launch sync scheduled, on failure reported and shown as kind 9 does.
    private fun runAutoSyncSetup(`$result`: Any?): Any? {
        // Both the directory setup and its resume follow the same state pattern as kind 9, with
        // the outcome kept in loaded.
        val context = v1 as Context
        val state = label
        val loaded: Any?
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(`$result`)
            loaded = `$result`
        } else {
            ResultChecks.throwOnFailure(`$result`)
            val block = WebDavSetupBlock(context, v4 as MutableValue, null, 13)
            label = 1
            loaded = Builders.withContext(IoDispatcher.INSTANCE, block, this)
            if (loaded === SuspendMarker.COROUTINE_SUSPENDED) {
                return loaded
            }
        }
        // The loaded Outcome wraps either a value or a FailureResult, and the branches below test
        // that value.
        val value = (loaded as Outcome).value
        if (value !is FailureResult) {
            val config = v2 as WebDavAutoSyncConfig
            (v0 as WebDavAutoSyncSettings).saveSettings(config)
            (v5 as MutableState<Any?>).setValue(config)
            if (config.hasTrigger(SyncTrigger.APP_LAUNCH)) {
                SyncScheduler.schedule(context, SyncTrigger.APP_LAUNCH)
            }
        }
        val error = Outcome.exceptionOrNull(value)
        if (error != null) {
            (v3 as ErrorReporter).report("\u5f00\u542f WebDAV \u81ea\u52a8\u540c\u6b65", error)
            val message = error.message
            Toasts.show(context, message ?: "WebDAV\u76ee\u5f55\u521b\u5efa\u5931\u8d25", Toast.LENGTH_SHORT)
        }
        return UnitValue.INSTANCE
    }

    /**
     * Kind 9 and any unmapped kind create the WebDAV directory on the IO dispatcher, with the
     * directory state passed to the setup block. On success the settings are saved, published, and
     * scheduled for the app-launch sync when enabled. On failure the error is reported and its
     * message, or a fixed fallback, is shown in a toast.
     */
    private fun runWebDavSetup(`$result`: Any?): Any? {
        val context = v1 as Context
        val state = label
        val loaded: Any?
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(`$result`)
            loaded = `$result`
        } else {
            ResultChecks.throwOnFailure(`$result`)
            val block = WebDavSetupBlock(context, v4 as MutableValue, null, 13)
            label = 1
            loaded = Builders.withContext(IoDispatcher.INSTANCE, block, this)
            if (loaded === SuspendMarker.COROUTINE_SUSPENDED) {
                return loaded
            }
        }
        val value = (loaded as Outcome).value
        val store = v0 as WebDavSettingsStore
        val settings = v2 as WebDavSettings
        val settingsState = v5 as MutableValue
        // The save happens before the state update, so anything watching the state sees settings
        // that are already stored.
        if (value !is FailureResult) {
            store.save(settings)
            settingsState.setValue(settings)
            val trigger = SyncTrigger.APP_LAUNCH
            if (settings.isEnabledFor(trigger)) {
                SyncScheduler.schedule(context, trigger)
            }
        }
        val reporter = v3 as ErrorReporter
        // A failure both goes to the reporter and shows a toast. Success reaches neither.
        val error = Outcome.exceptionOrNull(value)
        if (error != null) {
            reporter.report("\u5f00\u542f WebDAV \u81ea\u52a8\u540c\u6b65", error)
            val message = error.message
            Toasts.show(context, message ?: "WebDAV\u76ee\u5f55\u521b\u5efa\u5931\u8d25", Toast.LENGTH_SHORT)
        }
        return UnitValue.INSTANCE
    }
}
