/*
 * Adapts kotlinx coroutine calls to code that passes its continuation explicitly.
 * runWithContinuation starts a suspend block on the caller's continuation and answers either the
 * result or the program's suspended marker; FlowOps and the sheet helper follow that convention.
 * ProducerTask launches a producer body that fills a channel and closes it when the body ends,
 * while the consumer reads the same channel through FlowOps.emitAll or ChannelConsumer.
 * SnapshotManager holds only a pending-apply flag and a global snapshot that never has unapplied
 * states. The remaining extensions and aliases give existing reader, cache and interaction types
 * the names the state machines call.
 */
package unnamed

import java.io.File
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/*
 * What SuspendTaskLambda2's bodies work with: the channel-backed flow (case 10), a state's first
 * value (case 11), the apply loop of the global snapshot (case 15), the chapter cache (case 23),
 * the page log (case 24) and the notes export (case 19). Channels and flows are kotlinx's own,
 * driven from the hand-written state machines through an explicit continuation.
 */

/** Runs a suspend block with the caller's continuation, handing back the program's marker. */
internal fun <T> runWithContinuation(continuation: Continuation<*>, block: suspend () -> T): Any? {
    @Suppress("UNCHECKED_CAST")
    val result = block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)
    // Only the marker is rewritten; any other result, including null or Unit, passes through as
    // the finished value.
    return if (result === COROUTINE_SUSPENDED) SuspendMarker.COROUTINE_SUSPENDED else result
}

/**
 * A flow whose elements a producer sends through a channel: the producer runs in context, the
 * channel has this capacity and overflow policy, and collectTo sends the elements.
 */
abstract class ChannelFlowSource(
    val context: CoroutineContext = EmptyCoroutineContext,
    val capacity: Int = Channel.BUFFERED,
    val overflow: BufferOverflow = BufferOverflow.SUSPEND,
) {
    abstract suspend fun collectTo(scope: ProducerScope<Any?>)
}

/** The producer body of a channel flow: sends the source's elements. Variant 0 is the only one. */
class ChannelFlowBody(val source: ChannelFlowSource, completion: Any?, val kind: Int) : suspend (ProducerTask) -> kotlin.Unit {
    override suspend fun invoke(scope: ProducerTask) {
        source.collectTo(scope)
    }
}

/** Builds the channel of a channel flow (the mask argument is the compiled default-argument mask). */
object ChannelFactory {
    @JvmStatic
    fun create(capacity: Int, mask: Int, overflow: BufferOverflow): Channel<Any?> = Channel(capacity, overflow)
}

/**
 * A producer coroutine: start() runs the body in a child of the context's job with this as its
 * ProducerScope; the channel is closed when the body ends (with its failure, if any), and the
 * consumer reads the same channel.
 */
class ProducerTask(private val taskContext: CoroutineContext, private val ch: Channel<Any?>) :
    ProducerScope<Any?>, Channel<Any?> by ch {
    /**
     * Null until start; coroutineContext then includes it.
     */
    private var job: Job? = null

    override val channel: SendChannel<Any?>
        get() = ch

    override val coroutineContext: CoroutineContext
        get() = job?.let { taskContext + it } ?: taskContext

    fun start(start: StartMode, receiver: ProducerTask, block: suspend (ProducerTask) -> kotlin.Unit) {
        // CoroutineScope adds a Job when taskContext has none, so the launch always has a parent;
        // start is mapped to kotlinx's CoroutineStart.
        job = CoroutineScope(taskContext).launch(EmptyCoroutineContext, start.toCoroutineStart()) {
            try {
                block(receiver)
                // A normal close lets the consumer drain what is buffered and then end its loop.
                ch.close()
            } catch (e: Throwable) {
                // Closing with the failure makes the consumer's receive throw it, and rethrowing
                // fails the job as well. Cancellation takes this path too and closes the channel
                // with its CancellationException.
                ch.close(e)
                throw e
            }
        }
    }
}

/** A flow that has a current value (a state read as a flow). */
typealias StateSource = Flow<Any?>

/** The flow operations the hand-written state machines call with their continuation. */
object FlowOps {
    /**
     * Sends every element of channel to collector (a kotlinx collector, or a callback given each
     * element) until the channel closes; consume cancels the channel when this ends early.
     */
    @JvmStatic
    fun emitAll(collector: Any, channel: ReceiveChannel<Any?>, consume: Boolean, continuation: Continuation<*>): Any? =
        runWithContinuation(continuation) {
            // A kotlinx collector goes through kotlinx's emitAll, which consumes the channel
            // whatever consume says.
            if (collector is FlowCollector<*>) {
                @Suppress("UNCHECKED_CAST")
                (collector as FlowCollector<Any?>).emitAll(channel)
            } else {
                val callback = collector as kotlin.jvm.functions.Function1<Any?, Any?>
                try {
                    // Each turn suspends until an element arrives. The loop ends when the channel
                    // is closed normally, and a close with a cause rethrows that cause here.
                    for (element in channel) {
                        callback.invoke(element)
                    }
                } catch (e: Throwable) {
                    // With consume set, the channel is cancelled so the producer stops; a failure
                    // that is not a cancellation is wrapped in one that keeps it as the cause. The
                    // failure is rethrown either way.
                    if (consume) channel.cancel(e as? kotlinx.coroutines.CancellationException
                        ?: kotlinx.coroutines.CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) })
                    throw e
                }
            }
            kotlin.Unit
        }

    /** The first value of source (its current value, for a state flow). */
    @JvmStatic
    fun awaitValue(source: StateSource, continuation: Continuation<*>): Any? =
        runWithContinuation(continuation) { source.first() }
}

/** A channel whose reading side can be cancelled. */
typealias ChannelBox = ReceiveChannel<Any?>

/** A buffered channel of signals (the global snapshot's apply requests). */
typealias BufferChannel = Channel<Any?>

/** Reads a channel from a hand-written state machine: hasNext(continuation), then next(). */
class ChannelConsumer(source: ReceiveChannel<Any?>) {
    private val cursor = ChannelCursor(source.iterator())

    fun hasNext(continuation: Continuation<*>): Any? = cursor.hasNext(continuation)

    fun next(): Any? = cursor.next()
}

/** Whether an apply of the global snapshot has been requested and not yet run. */
object SnapshotFlags {
    @JvmField
    val pendingApply = AtomicBoolean(false)
}

/**
 * The global snapshot as the apply loop sees it. In this runtime a state write goes straight to the
 * global record and invalidates its readers at once (SnapshotKt.notifyWrite), so the global
 * snapshot keeps no set of modified-but-unapplied states: modified is null and there is nothing
 * left for applyPending to send.
 */
object SnapshotManager {
    @JvmField
    val lock: Any = SnapshotKt.lock

    @JvmField
    val globalSnapshot = GlobalState()

    class GlobalState {
        /** The states written since the last apply; none are held back in this runtime. */
        val modified: ModifiedStates? = null
    }

    class ModifiedStates(val states: Set<Any>) {
        /**
         * An empty set counts as no changes.
         */
        fun hasChanges(): Boolean = states.isNotEmpty()
    }

    /** Applies what the global snapshot holds back: writes are applied when made, so none. */
    @JvmStatic
    fun applyPending() {
        // Clearing the flag is all that is left to do, and a later request can raise it again.
        SnapshotFlags.pendingApply.set(false)
    }
}

/** The parsed-book cache of TXT books (TxtBookParser): load a cached manifest, open its folder. */
typealias ChapterCacheStore = TxtBookParser

/** The cached manifest of the book, or null when it has none yet. */
fun TxtBookParser.load(bookId: String, wordFlag: Int?): BookManifest? {
    // A book with no cached manifest gives null.
    val source = loadCachedManifest(bookId, wordFlag) ?: return null
    // A cached object that already is a BookManifest is returned as it is; any other is rebuilt
    // from its title, path, length, modification time and chapters.
    return source as? BookManifest
        ?: BookManifest(source.title, source.sourcePath, source.length, source.lastModified, source.chapters)
}

/** The cache folder of the book. */
fun TxtBookParser.open(bookId: String): File = cacheDirFor(bookId)

/** The text of chapter index of the cached book. */
fun TxtChapterCache.render(manifest: BookManifest, index: Int): TxtChapterContent = loadChapter(manifest, index)

// A reader page under the names of the page log: its chapter and the text range it shows.
val ReaderPageContent.chapter: Int get() = chapterIndex
val ReaderPageContent.rangeStart: Int get() = startOffset
val ReaderPageContent.rangeEnd: Int get() = endOffset

/** Where interaction events are sent: the component's interaction source (emit with a continuation). */
typealias ChannelHolder = MutableInteractionSource

/** An interaction event sent through the source (a press, release, cancel, focus change). */
typealias SourceEvent = InteractionEvent

/** An interaction event sent through the source, under the second caller's name. */
typealias SourceInteraction = InteractionEvent

/** The current value of a state flow, under the Java getter name the state machines call. */
fun <T> kotlinx.coroutines.flow.StateFlow<T>.getValue(): T = value

/** A modal bottom sheet's controller. */
typealias SheetController = BottomSheetController

/**
 * Hides the sheet (the hide is immediate in this runtime, so this never suspends) and answers Unit
 * as a finished suspend call.
 */
fun BottomSheetController.close(continuation: Continuation<*>): Any? {
    // continuation is not touched; the caller gets Unit and carries on as after any finished
    // suspend call.
    hide()
    return kotlin.Unit
}

/**
 * Loads the cover records of the library (BookDatabase.getCovers) for a produced state; the
 * produced value is the list. Variant 4 is the only one.
 */
class CoverLoadTask(val repository: BookRepository, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * Each run reads the covers from the database again; no result is kept between runs.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.database.getCovers()
}
