/*
 * Has two variants, fixed by the constructor. Kind 0 decodes a thumbnail on BackgroundDispatcher
 * through ThumbnailDecodeTask and stores the Bitmap, or null, in imageState. Kind 1 never
 * suspends: it updates an index holder and may clear the image states. The fields are shared
 * between the kinds: target holds a Context or an IntStateHolder, and extra holds a File or a
 * MutableState2. create rebuilds a copy with the matching constructor, and invoke starts it with
 * Unit.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.io.File

class ThumbnailLoader : BaseSuspendTask, Invokable2 {
    val kind: Int
    /**
     * Plays two roles: in kind 0 it is the resume label, and in kind 1 it is the requested index
     * passed to the first constructor.
     */
    var state: Int = 0
    val index: Int
    val target: Any?
    val imageState: MutableState2
    val extra: Any?

    constructor(
        state: Int,
        index: Int,
        holder: IntStateHolder?,
        imageState: MutableState2,
        extra: MutableState2?,
        li: TaskContinuation?
    ) : super(2, li) {
        // In this constructor, state takes the requested index instead of starting at 0.
        kind = 1
        this.state = state
        this.index = index
        target = holder
        this.imageState = imageState
        this.extra = extra
    }

    override fun create(o: Any?, li: TaskContinuation?): TaskContinuation {
        when (kind) {
            0 -> return ThumbnailLoader(target as Context?, extra as File?, index, imageState, li)
            else -> {
                val holder = target as IntStateHolder?
                val clearState = extra as MutableState2?
                return ThumbnailLoader(state, index, holder, imageState, clearState, li)
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = o as CoroutineScope2?
        val continuation = o1 as TaskContinuation?
        when (kind) {
            0 -> return (create(scope, continuation) as ThumbnailLoader).invokeSuspend(unit)
            else -> {
                (create(scope, continuation) as ThumbnailLoader).invokeSuspend(unit)
                return unit
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                var outcome = o
                val state = this.state
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(outcome)
                } else {
                    ResultUtils.throwIfFailure(outcome)
                    val dispatcher = BackgroundDispatcher.instance
                    val task = ThumbnailDecodeTask(target as Context?, extra as File?, index, null)
                    // state is set before runOn, so that resumption takes the state 1 branch and
                    // reads the outcome from o.
                    this.state = 1
                    outcome = CoroutineBuilders.runOn(dispatcher, task, this)
                    val suspended = SuspendState.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A failed decode leaves no bitmap.
                val value = (outcome as Outcome).value
                // Any value that is not an OutcomeFailure must be a Bitmap or null, or the cast
                // throws.
                imageState.setValue((if (value !is OutcomeFailure) value else null) as Bitmap?)
                return unit
            }
            else -> {
                ResultUtils.throwIfFailure(o)
                val requested = this.state
                val holder = target as IntStateHolder
                // A requested index of 0 or more is stored, and both image states are cleared. A
                // negative request only fills in index when the holder is itself negative. For
                // example, with holder -1 and index 3 the holder becomes 3, while a holder of 2
                // stays 2.
                if (requested >= 0) {
                    holder.setInt(requested)
                    imageState.setValue(null)
                    (extra as MutableState2).setValue(null)
                } else {
                    if (holder.getInt() < 0) {
                        holder.setInt(index)
                    }
                }
                return unit
            }
        }
    }

    /**
     * This constructor selects kind 0 and leaves state at 0, ready to start decoding.
     */
    constructor(context: Context?, file: File?, index: Int, imageState: MutableState2, li: TaskContinuation?) : super(2, li) {
        kind = 0
        target = context
        extra = file
        this.index = index
        this.imageState = imageState
    }
}
