/*
 * Runs one of three coroutine bodies, picked by the mode that the chosen constructor sets. Modes 0
 * and 1 run a chapter-cache job on the IO dispatcher through withContext. They then publish the
 * returned source, chapter map, chapter index and selection into the caller's MutableValue states,
 * clear the busy flag and show a toast. Mode 2 runs a WebDAV job, and on success records the sync
 * time, loads a list through ReadingStatsLoader and publishes it. The label field records where
 * invokeSuspend resumes, and invoke always starts a fresh copy built by create.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.widget.Toast
import java.util.Collections
import java.util.LinkedHashMap

// 章节缓存保存与 WebDAV 同步的协程体：mode 0、1 保存章节缓存后更新界面状态，mode 2 执行 WebDAV 同步并刷新书籍列表。
// mode 2 复用部分字段保存挂起前的局部变量。
class ChapterCacheSync : BaseSuspendTask, TwoArgFunction {
    /**
     * Resume point: 0 before the first run, 1 after the background job, and 2 (mode 2 only) after
     * the list load; any other value is rejected through Errors.illegalState.
     */
    var label = 0
    /**
     * Fixed by the constructor used (0, 1 or 2); it selects both the branch in invokeSuspend and
     * the overload that create calls.
     */
    val mode: Int
    /**
     * A TxtBookParser in modes 0 and 1; in mode 2 it is unset at construction and holds the WebDAV
     * outcome value while the list load is suspended.
     */
    var parser: Any? = null
    val book: HomeBookUiModel
    var chapterSelection: Any? = null
    /**
     * A String in modes 0 and 1 and the ExtrasHolder in mode 2, so its casts in create and
     * invokeSuspend depend on mode.
     */
    val source: Any?
    lateinit var settings: MutableValue
    /**
     * In mode 2 this carries the application context across the list load; modes 0 and 1 use it
     * for toasts.
     */
    lateinit var hostContext: Context
    /**
     * Mode 0 passes this String to ChapterFetch, mode 1 shows it as the success toast, and mode 2
     * stores the Context here.
     */
    val text: Any?
    lateinit var chapterFlow: MutableValue
    val listFlow: MutableValue
    val countFlow: MutableValue
    val extra1: Any?
    val extra2: Any?
    val busyState: Any?

    constructor(
        parser: TxtBookParser,
        book: HomeBookUiModel,
        chapterSelection: ChapterSelection,
        source: String,
        settings: MutableValue,
        context: Context,
        text: String,
        chapterFlow: MutableValue,
        listFlow: MutableValue,
        countFlow: MutableValue,
        extra1: MutableValue,
        extra2: MutableValue,
        busyState: MutableValue,
        completion: Completion?
    ) : super(2, completion) {
        // Mode 1 overload: its parameter order (source, settings, context, text) differs from mode
        // 0's (source, text, settings, context), and that order alone selects which mode is built.
        mode = 1
        this.parser = parser
        this.book = book
        this.chapterSelection = chapterSelection
        this.source = source
        this.settings = settings
        this.hostContext = context
        this.text = text
        this.chapterFlow = chapterFlow
        this.listFlow = listFlow
        this.countFlow = countFlow
        this.extra1 = extra1
        this.extra2 = extra2
        this.busyState = busyState
    }

    /**
     * Mode 2 overload: parser, chapterSelection, settings, hostContext and chapterFlow stay unset
     * here and serve only as save slots during the list load.
     */
    constructor(
        holder: ExtrasHolder,
        book: HomeBookUiModel,
        context: Context,
        database: BookDatabase,
        settingsSource: ReaderSettingsSource,
        statusEntry: SyncStatusEntry,
        listFlow: MutableValue,
        countFlow: MutableValue,
        completion: Completion?
    ) : super(2, completion) {
        mode = 2
        source = holder
        this.book = book
        text = context
        extra1 = database
        extra2 = settingsSource
        busyState = statusEntry
        this.listFlow = listFlow
        this.countFlow = countFlow
    }

    constructor(
        parser: TxtBookParser,
        book: HomeBookUiModel,
        chapterSelection: ChapterSelection,
        source: String,
        text: String,
        settings: MutableValue,
        context: Context,
        chapterFlow: MutableValue,
        listFlow: MutableValue,
        countFlow: MutableValue,
        extra1: MutableValue,
        extra2: MutableValue,
        busyState: MutableValue,
        completion: Completion?
    ) : super(2, completion) {
        mode = 0
        this.parser = parser
        this.book = book
        this.chapterSelection = chapterSelection
        this.source = source
        this.text = text
        this.settings = settings
        this.hostContext = context
        this.chapterFlow = chapterFlow
        this.listFlow = listFlow
        this.countFlow = countFlow
        this.extra1 = extra1
        this.extra2 = extra2
        this.busyState = busyState
    }

    /**
     * Rebuilds a task of the same mode with a new completion, feeding each field back through the
     * matching overload; the casts hold only while fields keep their constructor types.
     */
    override fun create(value: Any?, completion: Completion): Completion {
        val busy = busyState
        val extra2 = this.extra2
        val extra1 = this.extra1
        val text = this.text
        val source = this.source
        return when (mode) {
            0 -> ChapterCacheSync(
                parser as TxtBookParser, book, chapterSelection as ChapterSelection, source as String, text as String,
                settings, hostContext, chapterFlow, listFlow, countFlow,
                extra1 as MutableValue, extra2 as MutableValue, busy as MutableValue, completion
            )
            1 -> ChapterCacheSync(
                parser as TxtBookParser, book, chapterSelection as ChapterSelection, source as String, settings,
                hostContext, text as String, chapterFlow, listFlow, countFlow,
                extra1 as MutableValue, extra2 as MutableValue, busy as MutableValue, completion
            )
            else -> ChapterCacheSync(
                source as ExtrasHolder, book, text as Context, extra1 as BookDatabase,
                extra2 as ReaderSettingsSource, busy as SyncStatusEntry, listFlow, countFlow, completion
            )
        }
    }

    override fun invoke(input: Any?, completion: Any?): Any? {
        return (create(input as CoroutineScope2, completion as Completion) as ChapterCacheSync).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val book = this.book
        val source = this.source
        var countFlow = this.countFlow
        var listFlow = this.listFlow
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val text = this.text
        val extra1 = this.extra1
        val extra2 = this.extra2
        when (mode) {
            0 -> {
                val settings = this.settings
                val busy = busyState as MutableValue
                val context = this.hostContext
                val label = this.label
                val fetched: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    fetched = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The cache is rooted in the directory that the parser derives from the book's
                    // file path.
                    val cache = TxtChapterCache((parser as TxtBookParser).cacheDirFor(book.filePath))
                    val io = IoDispatcher.INSTANCE
                    val fetch = ChapterFetch(
                        chapterSelection as ChapterSelection, parser as TxtBookParser, cache,
                        source as String, text as String, settings, null
                    )
                    // The label is set before withContext so that a later resume with the job's
                    // result enters the label 1 branch instead of starting the job again.
                    this.label = 1
                    fetched = KotlinHelpers.withContext(io, fetch, this)
                    // When withContext suspends, the marker is returned and this same object is
                    // resumed later with the Outcome as result.
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                // The Outcome wraps either a success value or a Failure. Success updates
                // the state here, and failure is handled by the exceptionOrNull check below.
                val value = (fetched as Outcome).value
                val chapterFlow = this.chapterFlow
                val selectionState = extra1 as MutableValue
                val pendingState = extra2 as MutableValue
                // On success the value is a triple of BookSource, TxtChapterContent and a pair of
                // replaced-chapter count and source-sync flag.
                if (value !is Failure) {
                    val details = value as BookDetails
                    val bookSource = details.first as BookSource
                    val content = details.second as TxtChapterContent
                    val counts = details.third as Pair2
                    val replaced = (counts.first as Number).toInt()
                    val synced = counts.second as Boolean
                    chapterFlow.value = bookSource
                    val index = content.index
                    // Mode 0 replaces the whole chapter map with a single entry keyed by the
                    // content's index, so entries held before are dropped from the state.
                    val map = Collections.singletonMap(index, content)
                    listFlow.value = map
                    countFlow.value = content.index
                    selectionState.value = ChapterSelection(bookSource, content)
                    pendingState.value = null
                    StateUtils.setFlag(busy, false)
                    // With source-file sync on and synced false, the toast gives the replaced
                    // count plus a sync-failure note; with sync on and succeeded, a synced note;
                    // with sync off, only the count. For replaced = 3, sync on, synced false, the
                    // first format gets 3.
                    val toast = if ((settings.value as ReaderSettings).syncSourceFile && !synced) {
                        StringResources.format("已替换 %@ 章缓存，源文件同步失败", replaced)
                    } else if ((settings.value as ReaderSettings).syncSourceFile) {
                        StringResources.format("已同步源文件，替换 %@ 章", replaced)
                    } else {
                        StringResources.format("已替换 %@ 章缓存", replaced)
                    }
                    ToastUtils.showStyledToast(context, toast, Toast.LENGTH_SHORT)
                }
                val error = Outcome.exceptionOrNull(value)
                // The failure path also clears the busy flag and shows the error's message,
                // falling back to a default save-failure text when the message is null.
                if (error != null) {
                    StateUtils.setFlag(busy, false)
                    val message = error.message
                    ToastUtils.showStyledToast(context, message ?: StringResources.text("保存失败"), Toast.LENGTH_SHORT)
                }
                return Unit
            }
            1 -> {
                val settings = this.settings
                val busy = busyState as MutableValue
                val context = this.hostContext
                val label = this.label
                val fetched: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    fetched = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Mode 1 uses the same cache directory but runs BackgroundWork, whose triple
                    // carries only the sync flag as its third element.
                    val cache = TxtChapterCache((parser as TxtBookParser).cacheDirFor(book.filePath))
                    val io = IoDispatcher.INSTANCE
                    val work = BackgroundWork(
                        cache, chapterSelection as ChapterSelection, source as String,
                        parser as TxtBookParser, settings, null
                    )
                    this.label = 1
                    fetched = KotlinHelpers.withContext(io, work, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                val value = (fetched as Outcome).value
                val savedText = text as String
                val chapterFlow = this.chapterFlow
                val selectionState = extra1 as MutableValue
                val pendingState = extra2 as MutableValue
                if (value !is Failure) {
                    val details = value as BookDetails
                    val bookSource = details.first as BookSource
                    val content = details.second as TxtChapterContent
                    val synced = details.third as Boolean
                    chapterFlow.value = bookSource
                    // The current chapter map is read and replaced by a new map rather than
                    // mutated in place.
                    val currentList = listFlow.value as Map<*, *>
                    val index = content.index
                    // An empty map gives a single-entry map; otherwise entries are copied into a
                    // LinkedHashMap and the content is put at its index. For keys 1, 2 and index
                    // 2, order stays 1, 2 with entry 2 replaced; index 5 gives 1, 2, 5.
                    val updated: Map<*, *> = if (currentList.isEmpty()) {
                        Collections.singletonMap(index, content)
                    } else {
                        val acc = LinkedHashMap<Any?, Any?>(currentList)
                        acc[index] = content
                        acc
                    }
                    listFlow.value = updated
                    countFlow.value = content.index
                    selectionState.value = ChapterSelection(bookSource, content)
                    pendingState.value = null
                    StateUtils.setFlag(busy, false)
                    // The success toast is the caller's text unless source sync is on and this
                    // chapter's sync failed.
                    val toast = if ((settings.value as ReaderSettings).syncSourceFile && !synced) {
                        StringResources.text("本章缓存已保存，源文件同步失败")
                    } else {
                        savedText
                    }
                    ToastUtils.showStyledToast(context, toast, Toast.LENGTH_SHORT)
                }
                val error = Outcome.exceptionOrNull(value)
                if (error != null) {
                    StateUtils.setFlag(busy, false)
                    val message = error.message
                    ToastUtils.showStyledToast(context, message ?: StringResources.text("保存失败"), Toast.LENGTH_SHORT)
                }
                return Unit
            }
            else -> {
                // Mode 2 keeps its locals in fields across the list load, because locals are
                // rebuilt each time invokeSuspend is re-entered.
                val database = extra1 as BookDatabase
                val appContext = text as Context
                val label = this.label
                val outcomeValue: Any?
                var syncResult: WebDavSourceResult? = null
                lateinit var toastContext: Context
                var listed: Any? = null
                var listLoaded = false
                // Labels 0 and 1 go through the WebDAV job; label 2 comes back from the list load
                // with the list as result.
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // 从字段恢复挂起前保存的局部变量
                    syncResult = chapterSelection as WebDavSourceResult
                    // countFlow was parked in chapterFlow and listFlow in settings before the list
                    // load.
                    countFlow = chapterFlow
                    listFlow = settings
                    toastContext = hostContext
                    outcomeValue = parser
                    ResultChecks.throwOnFailure(result)
                    listed = result
                    listLoaded = true
                } else {
                    val fetched: Any?
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result)
                        fetched = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val io = IoDispatcher.INSTANCE
                        // BackgroundWork runs on the IO dispatcher with the app context, database,
                        // settings source, status entry and book.
                        val work = BackgroundWork(
                            appContext, database, extra2 as ReaderSettingsSource,
                            busyState as SyncStatusEntry, this.book, null
                        )
                        this.label = 1
                        fetched = KotlinHelpers.withContext(io, work, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    outcomeValue = (fetched as Outcome).value
                    val settingsSource = extra2 as ReaderSettingsSource
                    if (outcomeValue !is Failure) {
                        val synced = outcomeValue as WebDavSourceResult
                        syncResult = synced
                        // An unsuccessful result skips the list load and only shows its message.
                        if (!synced.success) {
                            toastContext = appContext
                        } else {
                            val currentTimeMillis = System.currentTimeMillis()
                            // The sync time is stored in epoch milliseconds under last_sync_time
                            // only after a successful result, written through apply.
                            settingsSource.prefs.edit().putLong("last_sync_time", currentTimeMillis).apply()
                            val io = IoDispatcher.INSTANCE
                            val loader = ReadingStatsLoader(database, null, 3)
                            // These fields save the outcome, context, both flows and the result so
                            // that the label 2 resume can restore them.
                            parser = outcomeValue
                            hostContext = appContext
                            settings = listFlow
                            chapterFlow = countFlow
                            chapterSelection = synced
                            this.label = 2
                            listed = KotlinHelpers.withContext(io, loader, this)
                            if (listed === suspended) {
                                return suspended
                            }
                            listLoaded = true
                            toastContext = appContext
                        }
                    }
                }
                // Runs only when the job returned a WebDavSourceResult; the list is published only
                // after a successful sync, while the message toast shows in both cases.
                if (syncResult != null) {
                    if (listLoaded) {
                        val list = listed as List<*>
                        // listFlow gets the items built from the loaded list, while countFlow
                        // receives the raw list itself.
                        val items = BookListBuilder.getOrBuildItems(list)
                        listFlow.value = items
                        countFlow.value = list
                    }
                    ToastUtils.showStyledToast(toastContext, syncResult.message, Toast.LENGTH_SHORT)
                }
                val error = Outcome.exceptionOrNull(outcomeValue)
                // For a Failure, a null or blank error message falls back to the default WebDAV
                // failure text.
                if (error != null) {
                    var message: String? = null
                    val errorMessage = error.message
                    if (errorMessage != null) {
                        if (!TextChecks.isBlank(errorMessage)) {
                            message = errorMessage
                        }
                        if (message == null) {
                            message = StringResources.text("WebDAV处理失败")
                        }
                    } else {
                        message = StringResources.text("WebDAV处理失败")
                    }
                    ToastUtils.showStyledToast(appContext, message, Toast.LENGTH_SHORT)
                }
                (source as ExtrasHolder).update(book.id, false)
                // The holder entry for book.id was just set to false; success, unsuccessful
                // results and Failure all reach it.
                return Unit
            }
        }
    }
}
