/*
 * Runs one of three suspendable jobs, picked by kind and fixed by the constructor that builds the
 * instance: adding or deleting a bookmark for a page, queuing page-turn steps, or loading a
 * chapter. invoke casts its arguments, has create build a fresh copy that carries the same
 * captured fields plus the new completion, and runs invokeSuspend on that copy. Before each IO
 * withContext call, invokeSuspend stores the next label, and for a new bookmark also stores the
 * object in extra, so a later resume re-enters at the following step. The untyped fields subject,
 * host, model, sink and extra hold different objects for each kind, and create and invokeSuspend
 * cast them back using the same mapping.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import java.util.Collections
import java.util.Date
import java.util.UUID

/**
 * Arity 2 goes to the CoroutineLambda superclass. label is held per instance, so each call needs
 * its own copy from create.
 */
class AddBookmarkLambda : CoroutineLambda, TwoArgFunction {
    // 0: add or delete a bookmark, 1: queue page turns, 2: load a chapter
    val kind: Int
    // resume label; kind 1 keeps its target count here
    var label: Int = 0
    /**
     * Kind 0 uses it as the zero-based page index (the page shown is index + 1). Kind 1 uses only
     * its sign to pick the turn direction. Kind 2 passes it as the pageNumber to ChapterFetchTask.
     */
    val index: Int
    /**
     * Kind 0 stores the Bookmark created before suspending and reads it back at label 2. Kind 1
     * holds an optional PageTurner, and kind 2 holds the TxtBookParser.
     */
    var extra: Any? = null
    /**
     * Kind 0 holds the existing Bookmark or null: null means add and non-null means delete. Kind 1
     * holds the last seen count, and kind 2 holds the chapters map state.
     */
    val subject: Any?
    val listState: MutableState2
    /**
     * Kind 0 holds the Context used for toasts. Kind 1 holds the pending-step counter, and kind 2
     * holds the current chapter index state.
     */
    val host: Any?
    val model: Any?
    val sink: Any?

    constructor(
        targetCount: Int,
        direction: Int,
        pageTurner: PageTurner?,
        lastCount: IntValueState,
        flagState: MutableState2,
        pendingSteps: IntValueState,
        animatingState: MutableState2,
        lastDirection: IntValueState,
        completion: ContinuationLike,
    ) : super(2, completion) {
        this.kind = 1
        // Kind 1 never suspends in invokeSuspend, so label is free to carry targetCount instead of
        // a resume point.
        this.label = targetCount
        this.index = direction
        this.extra = pageTurner
        this.subject = lastCount
        this.listState = flagState
        this.host = pendingSteps
        this.model = animatingState
        this.sink = lastDirection
    }

    /**
     * value is ignored. For kind 1 the current label is passed on as targetCount, while kinds 0
     * and 2 start their copy at label 0.
     */
    override fun create(value: Any?, completion: ContinuationLike): ContinuationLike {
        val kind = this.kind
        val sink = this.sink
        val host = this.host
        val subject = this.subject
        val model = this.model
        when (kind) {
            0 -> {
                val bookmark = subject as Bookmark?
                val context = host as Context
                val book = model as HomeBookUiModel
                val repository = sink as BookRepository
                val listState = this.listState
                return AddBookmarkLambda(bookmark, context, this.index, book, repository, listState, completion)
            }
            1 -> {
                val targetCount = this.label
                val pageTurner = this.extra as PageTurner?
                val lastCount = subject as IntValueState
                val pendingSteps = host as IntValueState
                val animatingState = model as MutableState2
                val lastDirection = sink as IntValueState
                return AddBookmarkLambda(targetCount, this.index, pageTurner, lastCount, this.listState, pendingSteps, animatingState, lastDirection, completion)
            }
            else -> {
                val parser = this.extra as TxtBookParser
                val book = model as HomeBookUiModel
                val chaptersState = subject as MutableState2
                val chapterIndexState = host as MutableState2
                val statusState = sink as MutableState2
                // The argument order follows the kind-2 constructor, so listState goes back into
                // sourceState and subject goes back into chaptersState.
                return AddBookmarkLambda(parser, book, this.index, this.listState, chaptersState, chapterIndexState, statusState, completion)
            }
        }
    }

    /**
     * All three branches do the same thing. Each call gets a new copy, so runs never share label
     * state, and the copy starts with Unit as its first result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val coroutineScope = scope as CoroutineScope2
        val continuation = completion as ContinuationLike
        when (kind) {
            0 -> return (create(coroutineScope, continuation) as AddBookmarkLambda).invokeSuspend(unit)
            1 -> return (create(coroutineScope, continuation) as AddBookmarkLambda).invokeSuspend(unit)
            else -> return (create(coroutineScope, continuation) as AddBookmarkLambda).invokeSuspend(unit)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when an IO call suspends and Unit when the run completes. It
     * raises the illegal-resume error for an unknown label, returning null on that path.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var step = 0
        val sink = this.sink
        val host = this.host
        val subject = this.subject
        val listState = this.listState
        val index = this.index
        val model = this.model
        val suspended: Any = SuspendState.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                val book = model as HomeBookUiModel
                val context = host as Context
                val repository = sink as BookRepository
                val existing = subject as Bookmark?
                val label = this.label
                // For kind 0, label 0 is the first entry, label 1 means the delete write has
                // finished, and label 2 means the add write has finished.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            // Locals do not survive a suspension, so the new bookmark is read back
                            // from extra.
                            val created = this.extra as Bookmark
                            ResultChecks.throwOnFailure(result)
                            // Prepends the new bookmark so it comes first, then shows a short
                            // toast. This repeats the path below that runs when withContext does
                            // not suspend.
                            listState.setValue(CollectionOps.plus(KotlinHelpers.listOf(created), listState.getValue() as List<*>))
                            Toast.makeText(context, "\u4e66\u7b7e\u6dfb\u52a0\u6210\u529f", Toast.LENGTH_SHORT).show()
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // At label 1 the delete is done, so control falls through to remove the
                    // bookmark from the list.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (existing == null) {
                        // Page numbers are one-based: index 4 gives page 5. That number is used
                        // for the bookmark's page value and for both concatenated labels.
                        val page = index + 1
                        val created = Bookmark(
                            UUID.randomUUID().toString(), page.toLong(),
                            StringConcat.concat("\u7b2c", page, "\u9875"), null, Date(), null, 0L, book.location, null, 1L, null,
                            StringConcat.concat("\u7b2c", page, "\u9875"), 0L, book.id, 87762
                        )
                        val defaultDispatcher = DispatcherRegistry.DEFAULT
                        val io = IoDispatcher.INSTANCE
                        // The add path passes mode 1 to BookmarkWriteLambda and the delete path
                        // below passes 0. Both writes run on the IO dispatcher through
                        // withContext.
                        val write = BookmarkWriteLambda(repository, created, null, 1)
                        // extra and label are set before withContext so that a suspended run
                        // resumes at label 2 with the created bookmark available.
                        this.extra = created
                        this.label = 2
                        if (KotlinHelpers.withContext(io, write, this) === suspended) {
                            return suspended
                        }
                        // Reached only when withContext returned without suspending.
                        listState.setValue(CollectionOps.plus(KotlinHelpers.listOf(created), listState.getValue() as List<*>))
                        Toast.makeText(context, "\u4e66\u7b7e\u6dfb\u52a0\u6210\u529f", Toast.LENGTH_SHORT).show()
                        return unit
                    }
                    val defaultDispatcher = DispatcherRegistry.DEFAULT
                    val io = IoDispatcher.INSTANCE
                    val delete = BookmarkWriteLambda(repository, existing, null, 0)
                    // Setting label 1 first means a resume goes straight to filtering the list.
                    this.label = 1
                    if (KotlinHelpers.withContext(io, delete, this) === suspended) {
                        return suspended
                    }
                }
                // Keeps every bookmark whose id differs from the deleted one. existing is non-null
                // on both paths that reach here, because deletion is only started for a non-null
                // bookmark.
                val current = listState.getValue() as List<*>
                val remaining = ArrayList<Any?>()
                for (item in current) {
                    if (!ObjectChecks.areEqual((item as Bookmark).id, existing!!.id)) {
                        remaining.add(item)
                    }
                }
                listState.setValue(remaining)
                Toast.makeText(context, "\u4e66\u7b7e\u5df2\u5220\u9664", Toast.LENGTH_SHORT).show()
                return unit
            }
            // Kind 1 runs to completion in a single pass and never suspends.
            1 -> {
                val lastDirection = sink as IntValueState
                val lastCount = subject as IntValueState
                val pendingSteps = host as IntValueState
                ResultChecks.throwOnFailure(result)
                val targetCount = this.label
                // A target count of zero or less changes nothing.
                if (targetCount > 0) {
                    val direction: Int
                    // Only the sign of index matters: 0 or more turns forward (+1) and a negative
                    // value turns back (-1).
                    if (index >= 0) {
                        direction = 1
                    } else {
                        direction = -1
                    }
                    val flipDefaults = PageFlipHelpers.DEFAULTS
                    // Only the rise since the last seen count becomes turns: last 3 and target 5
                    // gives 2. A target below the last count gives 0 turns, but lastCount is still
                    // reset to it.
                    var added = targetCount - lastCount.read()
                    if (added < 0) {
                        added = 0
                    }
                    lastCount.write(targetCount)
                    if (added > 0) {
                        val pageTurner = this.extra as PageTurner?
                        if (pageTurner != null) {
                            while (step < added) {
                                pageTurner.turn(direction, true)
                                step++
                            }
                        } else {
                            // The state in model is set to true when the listState flag is already
                            // set, when steps are already pending, or when more than one step
                            // arrives at once.
                            if (PageFlipHelpers.readFlag(listState) || pendingSteps.read() > 0 || added > 1) {
                                PageFlipHelpers.writeFlag(model as MutableState2, true)
                            }
                            // A change of direction drops any steps still queued for the other
                            // direction before the new ones are added.
                            if (pendingSteps.read() > 0 && lastDirection.read() != direction) {
                                pendingSteps.write(0)
                            }
                            lastDirection.write(direction)
                            // Example: 6 pending steps plus 5 added gives 11, which is stored as
                            // 8.
                            val steps = pendingSteps.read() + added
                            // at most 8 queued steps
                            pendingSteps.write(if (steps > 8) 8 else steps)
                        }
                    }
                }
                return unit
            }
            else -> {
                // For kind 2, label 0 starts the chapter fetch on IO and label 1 resumes with the
                // fetched value.
                val label = this.label
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // On resume, the fetched value arrives as result.
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val defaultDispatcher = DispatcherRegistry.DEFAULT
                    val io = IoDispatcher.INSTANCE
                    // label is set to 1 before the call so that a suspended fetch resumes on the
                    // label-1 path.
                    val load = ChapterFetchTask(this.extra as TxtBookParser, model as HomeBookUiModel, index, null)
                    this.label = 1
                    loaded = KotlinHelpers.withContext(io, load, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A null result leaves every state unchanged.
                val pair = loaded as CacheResult<*, *>?
                if (pair != null) {
                    // The pair is split into the BookSource and the chapter content.
                    val source = pair.component1() as BookSource
                    val chapter = pair.component2() as TxtChapterContent
                    listState.setValue(source)
                    val chaptersState = subject as MutableState2
                    val chapters = chaptersState.getValue() as Map<Any?, Any?>
                    val key: Int = chapter.index
                    val updated: Map<Any?, Any?>
                    // An empty map is replaced with a singleton map. Otherwise a LinkedHashMap
                    // copy is made, which keeps insertion order and replaces any entry with the
                    // same chapter index, so the state always receives a new map object.
                    if (chapters.isEmpty()) {
                        updated = Collections.singletonMap<Any?, Any?>(key, chapter)
                    } else {
                        val copy = LinkedHashMap<Any?, Any?>(chapters)
                        copy.put(key, chapter)
                        updated = copy
                    }
                    chaptersState.setValue(updated)
                    // After the map update, the current chapter index is set to the loaded
                    // chapter's index and the status state is set to a ReadyState holding both
                    // parts.
                    StateHelpers.setInt(host as MutableState2, chapter.index)
                    (sink as MutableState2).setValue(ReadyState(source, chapter))
                }
                return unit
            }
        }
    }

    /**
     * Builds a kind-0 instance. label starts at 0, so the first invokeSuspend begins at the top.
     */
    constructor(
        bookmark: Bookmark?,
        context: Context,
        pageIndex: Int,
        book: HomeBookUiModel,
        bookRepo: BookRepository,
        listState: MutableState2,
        completion: ContinuationLike,
    ) : super(2, completion) {
        this.kind = 0
        this.subject = bookmark
        this.host = context
        this.index = pageIndex
        this.model = book
        this.sink = bookRepo
        this.listState = listState
    }

    /**
     * Builds a kind-2 instance. sourceState goes into listState, and the other states go into
     * subject, host and sink, matching how invokeSuspend reads them.
     */
    constructor(
        parser: TxtBookParser,
        book: HomeBookUiModel,
        pageNumber: Int,
        sourceState: MutableState2,
        chaptersState: MutableState2,
        chapterIndexState: MutableState2,
        statusState: MutableState2,
        completion: ContinuationLike,
    ) : super(2, completion) {
        this.kind = 2
        this.extra = parser
        this.model = book
        this.index = pageNumber
        this.listState = sourceState
        this.subject = chaptersState
        this.host = chapterIndexState
        this.sink = statusState
    }
}
