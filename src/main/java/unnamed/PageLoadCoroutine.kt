/*
 * A suspend task with three variants chosen by `kind`: 0 imports the items of a PendingImport, 1
 * imports a single File, 2 imports a List. Each variant calls ArchiveImporter directly for its
 * result before any suspension. It then passes that result, the source and all the shared state
 * holders to an ImportTaskCoroutine of the same kind and runs it on the main dispatcher. create
 * copies every field into a fresh instance, and invoke starts that copy with Unit, so each launch
 * has its own `state`. `state` is the only mutable field.
 */
package unnamed

import android.content.Context
import java.io.File

class PageLoadCoroutine(
    val importer: ArchiveImporter?,
    val source: Any?,
    val importTag: String?,
    val appContext: Context?,
    val repository: BookRepository?,
    val scope: CoroutineScope2?,
    val keys: MutableState<Any?>?,
    val keys2: MutableState<Any?>?,
    val keys3: MutableState<Any?>?,
    val keys4: MutableState<Any?>?,
    val visible: MutableState<Any?>?,
    val selectedId: SettingsStore?,
    val linkBaseUrl: MutableState<Any?>?,
    val isLoading: MutableState<Any?>?,
    val errorMessage: MutableState<Any?>?,
    val pasteSecret: MutableState<Any?>?,
    val crop: MutableState<Any?>?,
    val sortStar: MutableState<Any?>?,
    val showPageToast: MutableState<Any?>?,
    val showMenu: MutableState<Any?>?,
    val topTheme: MutableState<Any?>?,
    val showArchive: MutableState<Any?>?,
    val bookData: MutableState<Any?>?,
    li: TaskContinuation?,
    val kind: Int
) : BaseSuspendTask(2, li), Invokable2 {
    /**
     * 0 means the import has not run yet, and 1 means it is waiting for the main-dispatcher task.
     * Resuming in any other state reports an illegal state and returns null.
     */
    var state: Int = 0

    /**
     * The scope argument o is ignored. The copy keeps kind and source, and the casts only check
     * source's type, so a mismatched source throws ClassCastException here.
     */
    override fun create(o: Any?, li: TaskContinuation?): TaskContinuation {
        when (kind) {
            0 -> {
                val pending = source as PendingImport?
                return PageLoadCoroutine(importer, pending, importTag, appContext, repository, scope, keys, keys2, keys3,
                    keys4, visible, selectedId, linkBaseUrl, isLoading, errorMessage, pasteSecret, crop, sortStar,
                    showPageToast, showMenu, topTheme, showArchive, bookData, li, 0)
            }
            1 -> {
                val file = source as File?
                return PageLoadCoroutine(importer, file, importTag, appContext, repository, scope, keys, keys2, keys3,
                    keys4, visible, selectedId, linkBaseUrl, isLoading, errorMessage, pasteSecret, crop, sortStar,
                    showPageToast, showMenu, topTheme, showArchive, bookData, li, 1)
            }
            else -> {
                val list = source as List<*>?
                return PageLoadCoroutine(importer, list, importTag, appContext, repository, scope, keys, keys2, keys3,
                    keys4, visible, selectedId, linkBaseUrl, isLoading, errorMessage, pasteSecret, crop, sortStar,
                    showPageToast, showMenu, topTheme, showArchive, bookData, li, 2)
            }
        }
    }

    /**
     * All three branches do the same thing: they build a fresh copy bound to the given
     * continuation and start it with Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val coroutineScope = o as CoroutineScope2?
        val continuation = o1 as TaskContinuation?
        return when (kind) {
            0 -> (create(coroutineScope, continuation) as PageLoadCoroutine).invokeSuspend(unit)
            1 -> (create(coroutineScope, continuation) as PageLoadCoroutine).invokeSuspend(unit)
            else -> (create(coroutineScope, continuation) as PageLoadCoroutine).invokeSuspend(unit)
        }
    }

    // Imports the source, then continues with the import result on the main dispatcher.
    override fun invokeSuspend(o: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val state = this.state
                // Resuming in state 1 only rethrows a failure of the main-dispatcher task, then
                // completes with Unit.
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(o)
                } else {
                    ResultUtils.throwIfFailure(o)
                    // source is cast to a non-null PendingImport here, so a null source throws.
                    // The import result is returned directly, so it is computed on the launching
                    // thread before the switch to the main dispatcher. A null repository passes a
                    // null database on.
                    val result = ArchiveImporter.optImportFileListSynchronized(importer, (source as PendingImport).items, importTag, null, 12)
                    val mainDispatcher = MainDispatcherHolder.dispatcher
                    val task = ImportTaskCoroutine(result, source as PendingImport?, importTag, appContext, repository?.database,
                        scope, keys, keys2, keys3, keys4, visible, selectedId, linkBaseUrl, isLoading, errorMessage,
                        pasteSecret, crop, sortStar, showPageToast, showMenu, topTheme, showArchive, bookData, null, 0)
                    // state is set before runOn, so that resumption lands in the state 1 branch
                    // instead of importing again.
                    this.state = 1
                    // When runOn completes without suspending, control falls through and returns
                    // Unit at once.
                    if (CoroutineBuilders.runOn(mainDispatcher, task, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                val file = source as File?
                val state = this.state
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(o)
                } else {
                    ResultUtils.throwIfFailure(o)
                    val result = ArchiveImporter.optImportFilesSynchronized(importer, CoroutineBuilders.fileSource(file), importTag, null, 12)
                    // A failed import discards the file before the main-dispatcher task runs. That
                    // task still receives the File object in both cases.
                    if (!result.succeeded()) {
                        FileHelpers.discard(file)
                    }
                    val mainDispatcher = MainDispatcherHolder.dispatcher
                    val task = ImportTaskCoroutine(result, source as File?, importTag, appContext, repository?.database, scope,
                        keys, keys2, keys3, keys4, visible, selectedId, linkBaseUrl, isLoading, errorMessage,
                        pasteSecret, crop, sortStar, showPageToast, showMenu, topTheme, showArchive, bookData, null, 1)
                    this.state = 1
                    if (CoroutineBuilders.runOn(mainDispatcher, task, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val state = this.state
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(o)
                } else {
                    ResultUtils.throwIfFailure(o)
                    // Unlike kind 0, this passes a null source to the importer as is.
                    val result = ArchiveImporter.optImportFileListSynchronized(importer, source as List<*>?, importTag, null, 12)
                    val mainDispatcher = MainDispatcherHolder.dispatcher
                    val task = ImportTaskCoroutine(result, source as List<*>?, importTag, appContext, repository?.database, scope,
                        keys, keys2, keys3, keys4, visible, selectedId, linkBaseUrl, isLoading, errorMessage,
                        pasteSecret, crop, sortStar, showPageToast, showMenu, topTheme, showArchive, bookData, null, 2)
                    this.state = 1
                    if (CoroutineBuilders.runOn(mainDispatcher, task, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
