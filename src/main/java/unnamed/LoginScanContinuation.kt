/*
 * Runs one of five suspend jobs, chosen by the `variant` number that each secondary constructor
 * fixes: signing in with the stored account, starting a WeChat QR-code login, importing local
 * files, importing documents picked by URI, or pre-rendering nearby pages in scroll mode. Every
 * constructor stores its arguments in the same twelve untyped slots, and `invoke` casts them back
 * by position, so a slot's name matches its content only for the login variants. The login
 * variants change shared Compose states and the global `WxAuthController` listener. The import
 * variants report progress, show or dismiss a notification, and then deliver the result on the
 * main thread.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The slot names describe the login variants only; for the others, read the constructor that fills
 * them. For example, for variant 2 `context` holds the ArchiveImporter and `onDone` holds the
 * first string.
 */
@Suppress("UNCHECKED_CAST")
class LoginScanContinuation private constructor(
    val variant: Int,
    var owner: Any?,
    val source: Any?,
    val loadingFlag: Any?,
    val errorState: Any?,
    val messageState: Any?,
    val resultState: Any?,
    val context: Any?,
    val onSuccess: Any?,
    val onDone: Any?,
    val titleState: Any?,
    completion: Continuation<Any?>?
) : suspend (Any?) -> Any? {

    /**
     * Variant 0: the store goes in `owner` and the settings in `source`; the other states sit in
     * the slots their names suggest.
     */
    constructor(
        store: AuthManager,
        settings: UserSettings,
        context: Context,
        onSuccess: () -> Unit,
        onDone: () -> Unit,
        loading: MutableState<Boolean>,
        error: MutableState<Boolean?>,
        message: MutableState<String?>,
        result: MutableState<Any?>,
        title: MutableState<String?>,
        completion: Continuation<Any?>?
    ) : this(0, store, settings, loading, error, message, result, context, onSuccess, onDone, title, completion)

    /**
     * Variant 1 matches variant 0 except that `source` holds the coroutine scope that the scan
     * task is later launched in.
     */
    constructor(
        store: AuthManager,
        scope: CoroutineScope,
        loading: MutableState<Boolean>,
        error: MutableState<Boolean?>,
        message: MutableState<String?>,
        result: MutableState<Any?>,
        context: Context,
        onSuccess: () -> Unit,
        onDone: () -> Unit,
        title: MutableState<String?>,
        completion: Continuation<Any?>?
    ) : this(1, store, scope, loading, error, message, result, context, onSuccess, onDone, title, completion)

    /**
     * Variant 2 leaves `owner` null and fills the slots as follows: source=files,
     * loadingFlag=second, errorState=controller, messageState=tag, resultState=fallbackTitle,
     * context=importer, onSuccess=onFinished, onDone=first, titleState=callback.
     */
    constructor(
        files: ArrayList<File>,
        importer: ArchiveImporter,
        first: String,
        second: String,
        controller: ImportManager,
        tag: String,
        fallbackTitle: String,
        onFinished: () -> Unit,
        callback: (String, ImportResult) -> Unit,
        completion: Continuation<Any?>?
    ) : this(2, null, files, second, controller, tag, fallbackTitle, importer, onFinished, first, callback, completion)

    /**
     * Variant 3 leaves `owner` null and fills the slots as follows: source=uris,
     * loadingFlag=controller, errorState=tag, messageState=fallbackTitle, resultState=callbacks,
     * context=importer, onSuccess=first, onDone=second, titleState=callback.
     */
    constructor(
        uris: List<Uri>,
        importer: ArchiveImporter,
        first: String,
        second: String,
        controller: ImportManager,
        tag: String,
        fallbackTitle: String,
        callbacks: ImportCallback,
        callback: (String, ImportResult) -> Unit,
        completion: Continuation<Any?>?
    ) : this(3, null, uris, controller, tag, fallbackTitle, callbacks, importer, first, second, callback, completion)

    /**
     * Variant 4 fills the slots as follows: owner=resolver, source=book, loadingFlag=settings,
     * errorState=enabled, messageState=pageState, resultState=currentPage, context=controller,
     * onSuccess=furthestPage, onDone=renderedPages, titleState=position.
     */
    constructor(
        resolver: BookFileResolver,
        book: BookEntry,
        settings: MutableState<ReaderSettings>,
        enabled: MutableState<Boolean>,
        pageState: MutableState<PageLoadState>,
        currentPage: MutableState<Number>,
        position: MutableState<PageScrollPosition?>,
        controller: ReaderController,
        furthestPage: MutableState<Int?>,
        renderedPages: MutableState<Map<Int, Any?>>,
        completion: Continuation<Any?>?
    ) : this(4, resolver, book, settings, enabled, pageState, currentPage, controller, furthestPage, renderedPages, position, completion)

    /**
     * Only variants 2 and 3 read `value`, which they cast to the import task scope. Any variant
     * number above 3 takes the page pre-render branch, and every path returns Unit.
     */
    override suspend fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> { // sign in with the stored account
                val service = owner as AuthManager
                val loading = loadingFlag as MutableState<Boolean>
                val title = titleState as MutableState<String?>
                val account = ((source as UserSettings) as AccountSettings).account
                val ok = service.login(account)
                // The loading flag is cleared before the outcome is checked, so a failed login
                // also stops the spinner.
                loading.value = false
                if (ok) {
                    Toasts.show(context as Context, TextLocalizer.localize("登录成功"), 0)
                    // A successful login also ends any QR flow, then resets each dialog state
                    // before `onSuccess` and then `onDone` run.
                    WxAuthController.cancelAuth()
                    (errorState as MutableState<Boolean?>).value = false
                    loading.value = false
                    (messageState as MutableState<String?>).value = null
                    (resultState as MutableState<Any?>).value = null
                    title.value = null
                    (onSuccess as () -> Unit).invoke()
                    (onDone as () -> Unit).invoke()
                } else {
                    // On failure only the title changes: it shows the service's own message if the
                    // state holds one, and the localized failure text otherwise.
                    val msg = service.state.value.message
                    title.value = msg ?: TextLocalizer.localize("登录失败")
                }
            }
            1 -> { // start the WeChat QR-code login
                val service = owner as AuthManager
                val loading = loadingFlag as MutableState<Boolean>
                val error = errorState as MutableState<Boolean?>
                val message = messageState as MutableState<String?>
                // The request returns a pair. The first part holds the QR signing data, or null
                // when it could not be obtained; the second part holds an optional tip text.
                val result = service.requestQrLogin() as CacheResult<*, *>
                val info = result.component1() as QrLoginResult?
                val tip = result.component2() as String?
                if (info == null) {
                    // A missing QR payload sets `error` to null, not true, and shows the tip if
                    // there is one, or a fixed localized text if not.
                    loading.value = false
                    error.value = null
                    message.value = tip ?: TextLocalizer.localize("无法获取扫码登录二维码")
                } else {
                    val scope = source as CoroutineScope
                    // The handler launches in the program's own scope type; a plain scope is
                    // wrapped so the handler's jobs still end with the caller's scope.
                    val handlerScope = scope as? unnamed.CoroutineScope
                        ?: object : unnamed.CoroutineScope {
                            override val coroutineContext = scope.coroutineContext
                        }
                    // The handler gets the same states, the service and both callbacks, so the
                    // result of a scan can finish the login the same way variant 0 does.
                    val callback = ReaderSessionHandler(
                        handlerScope, resultState as unnamed.MutableState<*>, loadingFlag as unnamed.MutableState<*>,
                        errorState as unnamed.MutableState<*>, messageState as unnamed.MutableState<*>,
                        service, context as Context, onSuccess as () -> Unit, onDone as () -> Unit,
                        titleState as unnamed.MutableState<*>
                    )
                    // Any earlier auth is cancelled before the new listener is installed, because
                    // the controller holds a single global listener.
                    WxAuthController.cancelAuth()
                    val pending = WeChatAuthListener(callback)
                    WxAuthController.listener = pending
                    val diff = WxAuthController.wxApi.value as IDiffDevOAuth
                    val ok = diff.auth(info.appId, info.scope, info.nonceStr, info.timestamp, info.signature, pending)
                    Log.d(
                        "ReaderZenWeChatScan",
                        "start appId=${info.appId}, scope=${info.scope}, started=$ok"
                    )
                    // If `auth` refused to start, the listener just installed is removed, so no
                    // stale listener remains.
                    if (!ok) {
                        WxAuthController.listener = null
                    }
                    // A failed start shows the same null-error state as a missing payload, with
                    // its own localized message.
                    if (!ok) {
                        loading.value = false
                        error.value = null
                        message.value = TextLocalizer.localize("无法发起扫码登录")
                    } else {
                        // The status task is launched in the caller's scope, not awaited, so
                        // `invoke` returns while the scan continues.
                        scope.launch {
                            ScanStatusTask(titleState, resultState, messageState, loadingFlag, errorState, null, 0)
                                .invoke(this)
                        }
                    }
                }
            }
            2 -> { // import local files
                val scope = value as ImportTaskScope
                val files = source as ArrayList<File>
                val importer = context as ArchiveImporter
                val controller = errorState as ImportManager
                val tag = messageState as String
                val fallbackTitle = resultState as String
                val callback = titleState as (String, ImportResult) -> Unit
                // Progress is only reported when no archive is among the files
                if (files.none { ArchiveImporter.isSupportedArchive(ArchiveImporter.fileDisplayName(it)) }) {
                    // The progress total is the file count, so three files give a total of 3.
                    scope.progress.update(scope.taskId, ImportStage.Importing, "正在导入", files.size)
                }
                // The import runs in this coroutine and receives both strings and the task scope;
                // the code below runs only after it returns.
                val result = importer.importFilesSynchronized(files, onDone as String, loadingFlag as String, scope)
                // The result is reported to the manager first, then the notification is shown or
                // dismissed.
                ImportManager.reportResult(controller, tag, fallbackTitle, result, scope)
                if (result.hasImports()) {
                    // The notification title is the first imported title, or the fallback when the
                    // title list is empty; the error flag is set if any error was collected.
                    val title = result.titles.firstOrNull() as String? ?: fallbackTitle
                    val hasErrors = !result.errors.isEmpty()
                    val onFinished = onSuccess as () -> Unit
                    ImportNotifier.showCompleted(
                        tag, title, hasErrors,
                        ImportRetryAction(controller, importer, files, onDone, tag, onFinished, callback, 1),
                        ImportDoneAction(controller, tag, onFinished, 4)
                    )
                } else {
                    // When nothing was imported, the notification for this tag is removed instead.
                    ImportNotifier.dismiss(tag)
                }
                // The callback always receives the result on the main thread, after the
                // notification step, whether or not anything was imported.
                withContext(Dispatchers.Main) {
                    ResultDeliveryTask(callback, tag, result, null, 0).invoke(this)
                }
            }
            3 -> { // import documents picked by URI
                val scope = value as ImportTaskScope
                val uris = source as List<Uri>
                val importer = context as ArchiveImporter
                val controller = loadingFlag as ImportManager
                val tag = errorState as String
                val fallbackTitle = messageState as String
                val callback = titleState as (String, ImportResult) -> Unit
                // Progress is only reported when no archive is among the documents
                if (uris.none { uri ->
                        ArchiveImporter.isSupportedArchive(importer.queryDisplayName(uri) ?: "未命名文件")
                    }
                ) {
                    scope.progress.update(scope.taskId, ImportStage.Importing, "正在导入", uris.size)
                }
                // Unlike variant 2, the completed notification offers an open action built from
                // `callbacks` instead of a done action.
                val result = importer.importFileListSynchronized(uris, onSuccess as String, onDone as String, scope)
                ImportManager.reportResult(controller, tag, fallbackTitle, result, scope)
                if (result.hasImports()) {
                    val title = result.titles.firstOrNull() as String? ?: fallbackTitle
                    val hasErrors = !result.errors.isEmpty()
                    val callbacks = resultState as ImportCallback
                    ImportNotifier.showCompleted(
                        tag, title, hasErrors,
                        ImportRetryAction(controller, importer, uris, onSuccess, tag, callbacks, callback, 2),
                        ImportOpenAction(controller, tag, callbacks)
                    )
                } else {
                    ImportNotifier.dismiss(tag)
                }
                withContext(Dispatchers.Main) {
                    ResultDeliveryTask(callback, tag, result, null, 1).invoke(this)
                }
            }
            else -> { // pre-render the pages around the current one in scroll mode
                val renderedPages = onDone as MutableState<Map<Int, Any?>>
                // Nothing is rendered unless the flip mode is Scroll and the enabled flag is true.
                if ((loadingFlag as MutableState<ReaderSettings>).value.flipMode != BookFlip.Scroll ||
                    !(errorState as MutableState<Boolean>).value
                ) {
                    return Unit
                }
                // Pages are pre-rendered only once the page state is LoadedPages.
                val loaded = (messageState as MutableState<PageLoadState>).value as? LoadedPages ?: return Unit
                val content = loaded.content
                val file = (owner as BookFileResolver).resolve((source as BookEntry).objectId)
                val currentPage = (resultState as MutableState<Number>).value.toInt()
                var position = (titleState as MutableState<PageScrollPosition?>).value
                val nextPage: Int?
                if (position != null) {
                    val controller = context as ReaderController
                    // A scroll position on the last page has no next page, so the look-ahead is
                    // dropped.
                    if (position.index < content.pages.size - 1) {
                        val remaining = position.remaining
                        val viewport = controller.viewport
                        // A missing viewport counts as height 1, and any height below 1 is raised
                        // to 1.
                        val viewportHeight = if (viewport != null) viewport.getViewportHeight() else 1
                        // Only look ahead when the end of the page is within two viewports
                        if (!(remaining <= (if (viewportHeight < 1) 1 else viewportHeight) * 2.0f)) {
                            position = null
                        }
                    } else {
                        position = null
                    }
                    nextPage = if (position != null) position.index + 1 else null
                } else {
                    nextPage = null
                }
                if (nextPage != null) {
                    val furthest = onSuccess as MutableState<Int?>
                    val previous = furthest.value
                    // The furthest page only grows: previous 7 and next 5 keep 7, while a null
                    // previous takes 5.
                    furthest.value = maxOf(previous ?: nextPage, nextPage)
                }
                // Example: current page 0 with next page 1 gives [1, -1, 1], then distinct gives
                // [1, -1], then the filter keeps [1] if page 1 is in range and not yet rendered.
                val candidates = buildList {
                    add(currentPage + 1)
                    add(currentPage - 1)
                    if (nextPage != null) {
                        add(nextPage)
                    }
                }.distinct().filter { page ->
                    page >= 0 && page < content.pages.size && renderedPages.value[page] == null
                }
                if (candidates.isEmpty()) {
                    return Unit
                }
                // The rendering runs on the IO dispatcher; its pairs of page index and rendered
                // content come back here.
                val rendered = withContext(Dispatchers.IO) {
                    PageRenderTask(file, candidates, content, null).invoke(this)
                } as List<Pair<Int, Any?>>
                if (rendered.isNotEmpty()) {
                    // New pages are merged into the map, and a key that is already present takes
                    // the new value.
                    renderedPages.value = renderedPages.value + rendered.toMap()
                }
            }
        }
        return Unit
    }
}
