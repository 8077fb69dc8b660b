/*
 * Runs one of several suspendable UI and background tasks, chosen by a numeric case id and fed by
 * a positional argument array: backup import, WebDAV restore, priority-based mutation locking,
 * order creation and code redemption, background TXT preparation, opening a book in a reader, font
 * import, and streaming the animator duration scale. Most cases follow the same shape: set a
 * loading or progress state, do the blocking work on Dispatchers.IO, then write results into
 * Compose states or show a toast. Cases 2, 3 and 7 use the receiver as a CoroutineScope, and the
 * last case uses it as a FlowCollector.
 */
package unnamed

import kotlin.Unit
import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalbevex.readerzen.R
import com.dalbevex.readerzen.ui.reader.PdfReaderActivity
import com.dalbevex.readerzen.ui.reader.ReaderActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * A suspend function object whose behaviour is fixed by caseId at construction. Each case reads
 * args by position and casts it, so the caller must pass exactly the types and order that case
 * expects; otherwise a ClassCastException or an IndexOutOfBoundsException is thrown when the task
 * runs.
 */
class AppTaskCoroutine(
    private val caseId: Int,
    private vararg val args: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Dispatches on caseId, and any id without its own branch falls through to the animator-scale
     * stream. Only cases 2 and 3 return a value, the result of the guarded block; every other path
     * ends by returning Unit.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (caseId) {
            0 -> {
                val loading = args[0] as MutableState<Boolean>
                val error = args[1] as MutableState<String?>
                val backupManager = args[2] as BackupManager
                val backupSource = args[3] as BackupSource
                val onComplete = args[4] as () -> Unit
                val importedBackup = args[5] as MutableState<BackupImportSummary?>
                val showSuccess = args[6] as MutableState<Boolean>
                // Loading is raised and the old error is cleared before the import starts, so the
                // UI never shows a stale error while the new attempt is in progress.
                loading.value = true
                error.value = null

                val importResult =
                    withContext(Dispatchers.IO) { backupManager.importBackup(backupSource) }

                // Loading is lowered before the result is examined, so it is reset on both success
                // and failure.
                loading.value = false

                importResult
                    .onSuccess {
                        // On success the summary is stored before showSuccess is set and before
                        // onComplete runs, so anything that reacts to those two already sees the
                        // imported summary.
                        importedBackup.value = it
                        showSuccess.value = true
                        onComplete()
                    }
                    .onFailure { error.value = it.message ?: StringResources.get("无法导入备份") }
            }
            1 -> {
                val db = args[0] as BookDatabase
                val settingsSource = args[1] as ReaderSettingsSource
                val result = args[2] as (Any) -> Unit
                val context = args[3] as Context
                val progressMessage = args[4] as MutableState<String?>
                val syncState = args[5] as WebDavRestoreContext
                val remotePath = args[6] as String
                // The progress message is set before the sync and is cleared in the finally block,
                // so it disappears even when syncAllBooks throws. That exception is not caught
                // here and propagates to the caller.
                progressMessage.value = "WebDAV恢复中..."
                try {
                    val sync =
                        withContext(Dispatchers.IO) {
                            WebDavSyncManager(
                                syncState,
                                settingsSource,
                                remotePath
                            ).syncAllBooks()
                        }
                    // The book list is re-read whether or not the sync succeeded, but it is only
                    // handed to result on success.
                    val refreshedBooks = db.getFiles(null)

                    if (sync.success) {
                        val syncTime = System.currentTimeMillis()
                        // The success time is stored in milliseconds under last_sync_time. apply()
                        // writes it asynchronously, so a read that runs right after this line can
                        // still see the previous value.
                        settingsSource.prefs.edit().putLong("last_sync_time", syncTime).apply()

                        result(refreshedBooks)
                    }
                    // The sync's own message is shown for both outcomes, so failures are reported
                    // only through this toast.
                    ToastUtils.show(context, sync.message, Toast.LENGTH_SHORT)
                } finally {
                    progressMessage.value = null
                }
            }
            2 -> {
                val scope = receiver as CoroutineScope
                val priority = args[0] as MutatePriority
                val mutatorMutex = args[1] as MutatorMutex
                val block = args[2] as suspend () -> Any?
                val mutator = Mutator(priority, scope.coroutineContext[Job]!!)
                // Take over the current slot unless a higher-priority mutation holds it
                while (true) {
                    // This is a compare-and-set loop. If another coroutine replaces the current
                    // mutator between the get and the compareAndSet, the CAS fails and the
                    // priority check runs again against the new holder.
                    val oldMutator = mutatorMutex.currentMutator.get()
                    if (oldMutator != null && mutator.priority < oldMutator.priority) {
                        // A new mutation with a lower priority than the current holder is rejected
                        // as a cancellation, so the caller's coroutine ends as cancelled rather
                        // than as failed.
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    if (mutatorMutex.currentMutator.compareAndSet(oldMutator, mutator)) {
                        // The displaced mutator's job is cancelled so that its block stops and
                        // releases the mutex. The withLock below then waits for that release.
                        if (oldMutator != null) oldMutator.job.cancel(null)
                        break
                    }
                }
                return mutatorMutex.mutex.withLock {
                    try {
                        block()
                    } finally {
                        // The slot is cleared only if it still holds this mutator, so a newer
                        // mutator that has already taken over keeps its place.
                        mutatorMutex.currentMutator.compareAndSet(mutator, null)
                    }
                }
            }
            3 -> {
                val scope = receiver as CoroutineScope
                val priority = args[0] as MutatePriority
                val mutatorMutex = args[1] as InternalMutatorMutex
                val block = args[2] as suspend () -> Any?
                val mutator = InternalMutator(priority, scope.coroutineContext[Job]!!)
                // Here the slot takeover is delegated to tryMutateOrCancel; the locking and the
                // conditional clear that follow mirror case 2.
                mutatorMutex.tryMutateOrCancel(mutator)
                return mutatorMutex.mutex.withLock {
                    try {
                        block()
                    } finally {
                        mutatorMutex.currentMutator.compareAndSet(mutator, null)
                    }
                }
            }
            4 -> {
                val storeRepository = args[0] as AuthManager
                val plans = args[1] as List<ProPlan>
                val context = args[2] as Context
                val isLoading = args[3] as MutableState<Boolean>
                val selectedPlanIndex = args[4] as MutableIntState
                val activity = args[5] as MutableState<Boolean>
                val wxLoginPending = args[6] as MutableState<Boolean>

                isLoading.value = true
                // The order is created for the plan at the selected index, so an index outside
                // plans throws before any request is made.
                when (val result = storeRepository.createOrder(plans[selectedPlanIndex.intValue].productCode)) {
                    is OrderCreated -> {
                        // The pay request is filled field by field from the order response before
                        // it is handed to the WeChat API.
                        val request = PayReq()
                        val response = result.data
                        request.appId = response.appId
                        request.partnerId = response.partnerId
                        request.prepayId = response.prepayId
                        request.packageValue = response.packageValue
                        request.nonceStr = response.nonceStr
                        request.timeStamp = response.timeStamp
                        request.sign = response.sign

                        val launched = WxApiHolder.INSTANCE.getApi(context).sendReq(request)
                        // Loading stays set when sendReq reports that the request was launched; it
                        // is reset here only when the launch fails.
                        if (!launched) {
                            isLoading.value = false
                            ToastUtils.show(context, StringResources.get("无法调用微信支付"), 0)
                        }
                    }

                    OrderSuccess -> {
                        isLoading.value = false
                        ToastUtils.show(context, StringResources.get("您已开通会员"), 0)
                    }

                    is OrderFailure -> {
                        isLoading.value = false
                        val message = result.message
                        // Only a failure whose message exactly matches the login-required text
                        // opens the login flow and marks a WeChat login as pending. Any other
                        // message is shown as a toast. The toast duration 0 equals
                        // Toast.LENGTH_SHORT.
                        if (message == "请先完成微信登录") {
                            activity.value = true
                            wxLoginPending.setBooleanState(true)
                        } else {
                            ToastUtils.show(context, message, 0)
                        }
                    }
                }
            }
            5 -> {
                val storeRepository = args[0] as AuthManager
                val code = args[1] as String
                val context = args[2] as Context
                val isLoading = args[3] as MutableState<Boolean>
                val redeemCode = args[4] as MutableState<String>
                val activity = args[5] as MutableState<Boolean>
                val redeemError = args[6] as MutableState<String?>

                isLoading.value = true
                // redeemCode returns a pair of success and message, and the message can be null,
                // in which case a default text is used in both branches below.
                val (success, message) = storeRepository.redeemCode(code)
                isLoading.value = false
                if (success) {
                    ToastUtils.show(context, message ?: StringResources.get("兑换成功"), 0)
                    // After a successful redemption the entered code is cleared and the flag is
                    // set to false. A failure keeps both and sets only the error text.
                    redeemCode.value = ""
                    activity.value = false
                } else {
                    redeemError.value = message ?: StringResources.get("兑换失败")
                }
            }
            6 -> {
                val openedBook = args[0] as PreparedBook?
                val book = args[1] as Book
                val backgroundPreparation = args[2] as State<Boolean>
                val ctx = args[3] as Context
                val content = args[4] as MutableState<TxtDocument?>
                val fullTextContent = args[5] as MutableState<TxtChapters?>
                val isPrepared = args[6] as MutableState<Boolean>
                // Preparation is skipped when there is no opened book or it needs no text
                // preparation. It is also skipped while background preparation is switched off.
                if (openedBook == null || !openedBook.needsTextPreparation) return Unit
                if (!backgroundPreparation.value) return Unit
                try {
                    val prepared = withContext(Dispatchers.IO) {
                        prepareTxtContent(ctx, book)
                    }
                    content.value = prepared.first
                    fullTextContent.value = prepared.second
                    isPrepared.value = true
                } catch (cancelled: CancellationException) {
                    throw cancelled
                } catch (error: Exception) {
                    // Other failures are only logged, so content, fullTextContent and isPrepared
                    // keep their earlier values.
                    Log.e("ReaderOpening", "Background TXT preparation failed book=${book.id}", error)
                }
            }
            7 -> {
                val scope = receiver as CoroutineScope
                val book = args[0] as Book
                val context = args[1] as Context
                val onOpened = args[2] as () -> Unit
                val onError = args[3] as (String) -> Unit
                val setOpening = args[4] as (Boolean) -> Unit
                synchronized(ReaderOpeningLock) {}
                // The opening indicator runs as a separate child coroutine of the scope,
                // concurrently with loading the book.
                val indicatorJob = scope.launch { showOpeningIndicator(setOpening) }
                var openingToken: String? = null

                try {
                    val intent =
                        if (bookFormat(book) == "pdf") {
                            PdfReaderActivity.createIntent(context, book.id)
                        } else {
                            val bookResult = withContext(Dispatchers.IO) {
                                loadCachedBook(context, book)
                            }
                            openingToken = ReaderOpeningCache.saveToken(bookResult)
                            ReaderActivity.createIntent(context, bookResult.book.id)
                                .putExtra("reader_opening_token", openingToken)
                        }
                    context.startActivity(intent)
                    // The token is only released here when the reader was not started
                    openingToken = null
                    // The slide transition is applied only when the context resolves to an
                    // activity.
                    context.findActivity()
                        ?.overridePendingTransition(R.anim.reader_activity_slide_in_right, R.anim.activity_stay)
                    onOpened()
                } catch (cancelled: CancellationException) {
                    throw cancelled
                } catch (err: Exception) {
                    // Errors without a message fall back to a generic open-failed text.
                    onError(err.message ?: StringResources.get("打开书籍失败"))
                } finally {
                    openingToken?.let(ReaderOpeningCache::releaseToken)
                    // Whatever the outcome, the indicator is cancelled and the opening flag is
                    // reset, so the UI never stays in the opening state.
                    indicatorJob.cancel(null)
                    setOpening(false)
                }
            }
            8 -> {
                val context = args[0] as Context
                val entriesKey = args[1] as String
                val uri = args[2] as Uri
                val fontsKey = args[3] as String
                val preferences = args[4] as ReaderPreferences
                // Lists of FontFileEntry / background entries, as ReaderPreferences loads them
                val monoFontEntries = args[5] as MutableState<Any?>
                val backgroundEntries = args[6] as MutableState<Any?>
                withContext(Dispatchers.IO) {
                    importFontFile(context, entriesKey, uri, fontsKey)
                }
                    .onSuccess { imported ->
                        preferences.addCustomFont(
                            imported.absolutePath,
                            imported.nameWithoutExtension
                        )
                        // Both the custom font list and the background list are reloaded from
                        // preferences after the font is added, so the UI sees the stored state.
                        monoFontEntries.value = preferences.loadCustomFonts()
                        backgroundEntries.value = preferences.loadCustomBackgrounds()
                        ToastUtils.show(context, StringResources.get("导入成功"), Toast.LENGTH_SHORT)
                    }
                    .onFailure {
                        ToastUtils.show(
                            context,
                            it.message ?: StringResources.get("字体导入失败"),
                            Toast.LENGTH_SHORT
                        )
                    }
            }
            else -> {
                val collector = receiver as FlowCollector<Float>
                val resolver = args[0] as ContentResolver
                val animatorScaleUri = args[1] as Uri
                val observer = args[2] as ContentObserver
                val changes = args[3] as Channel<*>
                // The observer is registered before the loop starts. The false argument means only
                // changes to this exact URI are reported, not changes to its descendants.
                resolver.registerContentObserver(animatorScaleUri, false, observer)
                try {
                    // Each element received from the channel is only a signal and its value is
                    // ignored. The loop suspends between signals and ends when the channel is
                    // closed.
                    for (change in changes) {
                        val context = args[4] as Context
                        // The current scale is re-read on every signal, and 1 is used when the
                        // setting is absent.
                        val scale =
                            Settings.Global.getFloat(
                                context.contentResolver,
                                Settings.Global.ANIMATOR_DURATION_SCALE,
                                1f
                            )
                        collector.emit(scale)
                    }
                } finally {
                    // The observer is unregistered whether the loop ends because the channel
                    // closed, an exception was thrown or the collector was cancelled.
                    resolver.unregisterContentObserver(observer)
                }
            }
        }
        // Every case except 2 and 3 reaches this line, so its result is Unit.
        return Unit
    }

}
