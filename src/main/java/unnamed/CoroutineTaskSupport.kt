/*
 * Supplies the plumbing and suspend blocks that coroutine task bodies run with. App events go into
 * one process-wide shared flow through a non-suspending post. EventFlow.collect starts collecting
 * that flow on the caller's own continuation, and an EventCollector filters each event by its
 * target, sending failures to one state/callback pair and other values to the other. Each block
 * class does one unit of work when invoked in a scope and returns its result to whoever launched
 * it. A persisted file index, book size formatting and error routing sit alongside them.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import java.io.File
import java.util.Locale
import java.util.Properties
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/*
 * The pieces that CoroutineTask's bodies run with: the app event stream and its collector (kind 0),
 * the request channel and its cursor (kind 1), and the blocks that kinds 2, 6, 8 and 9 run on
 * another dispatcher. The channel and flow are kotlinx.coroutines' own, driven from the
 * hand-written state machines through an explicit continuation.
 */

/** The theme store that a .zentheme import goes through; current() is its themes as they stand (the theme list follows an import). */
typealias ImportStore = ImportParser

/** What a theme import gives: the imported theme, or null when the file held none. */
typealias ImportData = ZentropyRenderModel

/**
 * Calls allThemes afresh on every call; nothing is cached at this level.
 */
fun ImportParser.current(): List<*> = allThemes()

/** The receiver of app events that an event collector reacts to: it picks the events meant for it. */
fun interface EventTarget {
    // Returning false makes EventCollector drop the event before it touches any state or callback.
    fun accepts(event: Any?): Boolean
}

/** Handles one received channel item; the result is published by the launching block. */
fun interface ItemHandler {
    suspend fun handle(item: Any?): Any?
}

/** The app-wide event stream; post() hands an event to every active collector. */
object AppEvents {
    /**
     * Replay is 0, so an event posted while no collector is active is lost; the 64 extra slots
     * only absorb bursts for collectors that lag behind.
     */
    private val events = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    @JvmField
    val flow: SharedFlow<Any?> = events

    @JvmStatic
    fun post(event: Any?) {
        // tryEmit never suspends, so post works from non-suspending code; its false result is
        // ignored, so an event that finds a lagging collector's 64 slots full is dropped.
        events.tryEmit(event)
    }
}

/** Collects a flow from a hand-written state machine (the collect call with its continuation). */
object EventFlow {
    @JvmStatic
    fun collect(flow: kotlinx.coroutines.flow.Flow<Any?>, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as Continuation<kotlin.Unit>
        val block: suspend () -> kotlin.Unit = { flow.collect(collector) }
        // Runs collect in the caller's thread without dispatching; the value is Unit if collection
        // finished at once, or the library's suspended marker, after which the continuation is
        // resumed later.
        val result = block.startCoroutineUninterceptedOrReturn(completion)
        // Maps the library marker to SuspendMarker's, the constant the hand-written state machines
        // compare against.
        return if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) SuspendMarker.COROUTINE_SUSPENDED else result
    }
}

/**
 * Reacts to the app events meant for target: an event that target accepts is published in
 * firstState and reported to firstCallback; a failure (a Throwable or FailureResult event) is
 * published in secondState and reported to secondCallback. Other events are ignored.
 */
class EventCollector(
    val target: EventTarget,
    val context: Context,
    val firstCallback: Callback0,
    val secondCallback: Callback0,
    val firstState: MutableValue,
    val secondState: MutableValue,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!target.accepts(value)) return
        // The type check runs only after the target accepted the event; a Throwable or Failure
        // value never reaches firstState.
        if (value is Throwable || value is Failure) {
            // Each state is set before its callback runs, so the callback reads the new value.
            secondState.setValue(value)
            secondCallback.invoke()
        } else {
            firstState.setValue(value)
            firstCallback.invoke()
        }
    }
}

/**
 * Handles one channel item in its own child: busyState is true while the handler runs and
 * resultState receives what it returns. Variant 1 is the only one.
 */
class ItemLaunchBlock(
    val item: Any?,
    val handler: ItemHandler,
    val busyState: MutableValue,
    val resultState: MutableValue,
    completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Reset in finally, so busyState returns to false even when the handler throws or is
        // cancelled; on failure resultState keeps its previous value.
        busyState.setValue(true)
        try {
            val result = handler.handle(item)
            resultState.setValue(result)
            return result
        } finally {
            busyState.setValue(false)
        }
    }
}

/**
 * The index of the app's own files under its files directory: register(path) records a file's
 * length and modification time (in file_index.properties) and returns whether the entry changed.
 */
class AppFileIndex(val root: File) {
    /**
     * The index sits inside root itself and holds one line per registered path.
     */
    private val indexFile = File(root, "file_index.properties")

    /**
     * Locks this instance, so concurrent register calls serialize their read-modify-write of the
     * properties file.
     */
    @Synchronized
    fun register(path: String): Boolean {
        val file = File(path)
        val props = Properties()
        if (indexFile.isFile) {
            // With no index file yet, every path counts as new.
            indexFile.inputStream().use { props.load(it) }
        }
        // For example, a 2048-byte file last modified at 1000 ms gives "2048:1000"; a missing file
        // reads as length 0 and time 0, giving "0:0", which is still recorded.
        val entry = file.length().toString() + ":" + file.lastModified()
        val previous = props.getProperty(path)
        // An unchanged entry returns false without rewriting the file.
        if (previous == entry) return false
        props.setProperty(path, entry)
        // Creates root if needed, so the first store can open its output stream.
        root.mkdirs()
        // Rewrites the whole index, every path included, on each change.
        indexFile.outputStream().use { props.store(it, null) }
        return true
    }
}

/**
 * Shows the outcome of a source-file update on the main thread and, when it worked, hands the
 * refreshed book list to the callback. Variant 3 is the only one.
 */
class UpdateResultBlock(
    val outcome: UpdateOutcome,
    val callback: Callback1,
    val books: List<*>,
    val context: Context,
    completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The message is shown whether or not the update worked; the books passed at construction
        // go to the callback only on success.
        Toasts.show(context, outcome.message, Toast.LENGTH_SHORT)
        if (outcome.success) {
            callback.invoke(books)
        }
        return UnitValue.INSTANCE
    }
}

/** Imports the theme file at uri into the store (on the IO dispatcher). Variant 11 is the only one. */
class ImportBlock(
    val store: ImportStore,
    val uri: Uri,
    completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns whatever importFromUri returns; exceptions are not caught here and reach the
     * launcher.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = store.importFromUri(uri)
}

/**
 * Loads what the book statistics screen shows: the stored record, the book's daily reading
 * statistics and its notes, as a ValueTriple. Variant 3 is the only one.
 */
class BookLoadBlock(
    val repository: BookRepository,
    val book: BookKey,
    completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val id = book.id
        val record = repository.findBook(id)
        // Loads every statistic and keeps those whose fileStastics equals the book id, so the cost
        // grows with all stored statistics.
        val statistics = BookDatabase.getAllStatistics(repository.database).filter {
            (it as StatisticsEntity).fileStastics == id
        }
        val notes: List<*> = repository.database.getNotesForFile(id)
        // The order is record, statistics, notes.
        return ValueTriple(record, statistics, notes)
    }
}

/** The one-line summary of a book: its format and file size, e.g. "EPUB · 1.2 MB". */
object BookFormatting {
    @JvmStatic
    fun describe(book: BookRecord): String {
        val parts = ArrayList<String>()
        val type = book.fileType
        // Locale.ROOT keeps the uppercasing independent of the device language; a null or blank
        // type adds no part.
        if (!type.isNullOrBlank()) parts.add(type.uppercase(Locale.ROOT))
        // fileSize is text; a non-numeric or negative value adds no part, and with no type either
        // the result is "".
        val bytes = book.fileSize?.toLongOrNull()
        if (bytes != null && bytes >= 0) parts.add(formatSize(bytes))
        // For example, type "pdf" and fileSize "2048" give "PDF · 2.0 KB".
        return parts.joinToString(" · ")
    }

    @JvmStatic
    fun formatSize(bytes: Long): String = when {
        bytes >= 1024L * 1024L -> String.format(Locale.ROOT, "%.1f MB", bytes / (1024.0 * 1024.0))
        bytes >= 1024L -> String.format(Locale.ROOT, "%.1f KB", bytes / 1024.0)
        else -> "$bytes B"
    }
}

/**
 * Checks the WebDAV account held in configState and creates the app's folder on the server
 * (WebDavSyncManager.testConnection); the Outcome holds Unit or the FailureResult. Variant 13 is
 * the only one.
 */
class WebDavSetupBlock(
    val context: Context,
    val configState: MutableValue,
    completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val value: Any? = try {
            // A held WebDavConfig is used as is, WebDavSettings is copied field by field, and
            // anything else, null included, falls back to the stored settings.
            val config = when (val held = configState.getValue()) {
                is WebDavConfig -> held
                is WebDavSettings -> WebDavConfig(held.lastSyncTime, held.serverUrl, held.username, held.password)
                else -> ReaderSettingsSource(context).webDavConfig()
            }
            // An unconfigured account fails here with the configuration message, so testConnection
            // is never called.
            if (!config.isConfigured) throw IllegalArgumentException("请先配置WebDAV服务")
            WebDavSyncManager(context).testConnection(config)
            UnitValue.INSTANCE
        } catch (e: Throwable) {
            // Every Throwable becomes the value, so the block reports failure through the Outcome
            // instead of throwing.
            FailureResult(e)
        }
        return Outcome(value)
    }
}

/**
 * Records a failed operation: the WebDAV error log keeps it for the settings screen; any other
 * reporter writes it to the system log.
 */
fun ErrorReporter.report(operation: String, error: Throwable) {
    if (this is WebDavErrorLog) {
        logError(operation, error)
    } else {
        // Any other reporter logs under the tag "ErrorReporter", with the operation as the
        // message.
        android.util.Log.e("ErrorReporter", operation, error)
    }
}
