/*
 * Thin Kotlin adapters that let the sync, purchase and press code call shared helpers under the
 * names that code expects. A WebDAV pass runs through WebDavSession.execute under a per-account
 * lock and calls uploadAll or downloadAll. describeBackupResult or describeRestoreResult turns the
 * result into text, and progress is published through WebDavSyncStatus and the service's
 * notification helpers. The suspend wrappers bridge callback-style calls into coroutines through
 * ProgramContinuation, and BillingViewModel only reflects the stored entitlement.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.dalbevex.readerzen.data.webdav.WebDavSyncService
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * What the WebDAV sync run, the purchase restore and the press helpers of SyncRestoreCoroutine.kt
 * work with, under the names that file uses: the upload pass is ActionDispatcher2's WebDAV upload
 * (a SyncResult), the download pass WebDavRestorer's restore (a RestoreResult).
 */

/** A WebDAV account under the field names the Kotlin files pass. */
fun WebDavConfig(serverUrl: String, username: String, password: String, lastSyncTime: Long): WebDavConfig =
    WebDavConfig(lastSyncTime, serverUrl, username, password)

/** The outcome of one upload pass (ActionDispatcher2's WebDAV upload). */
typealias UploadResult = SyncResult

// The counts a sync summary is built from: data records (files, notes, statistics), book files
// moved, covers moved, and items left pending.
val SyncResult.newItems: Int get() = fileCount
/**
 * These getters only rename fields: changedItems is the note count and unchangedItems the
 * statistics count, not a comparison of records.
 */
val SyncResult.changedItems: Int get() = noteCount
val SyncResult.unchangedItems: Int get() = statisticsCount
/**
 * transferred counts uploaded books only; uploaded covers are reported separately, as removed.
 */
val SyncResult.transferred: Int get() = uploadedBooks
val SyncResult.removed: Int get() = uploadedCovers
/**
 * conflicts is the unsynced count, so books left pending show up under that name.
 */
val SyncResult.conflicts: Int get() = unsynced

/**
 * Uploads the shelf data, book files and covers (ActionDispatcher2's upload, kind 24); limit caps
 * the files moved in this pass (null: no cap).
 */
fun WebDavSyncManager.uploadAll(config: WebDavConfig, limit: Int?, reporter: ValueCallback3): UploadResult =
    ActionDispatcher2(this, config, limit, reporter, 24).invoke() as SyncResult

/**
 * Downloads and imports the remote backup (WebDavRestorer's restore); uploadIfMissing lets a merge
 * go on when the server has no backup yet. A missing backup without it is an error.
 */
fun WebDavSyncManager.downloadAll(config: WebDavConfig, limit: Int?, uploadIfMissing: Boolean, reporter: ValueCallback3): DownloadResult =
    DownloadResult(
        WebDavRestorer(this, config, limit, uploadIfMissing, reporter).invoke() as RestoreResult?
            ?: throw IllegalStateException("未找到WebDAV备份，请先执行备份")
    )

/**
 * Repacks the upload outcome into a BackupResult in the order dataChanged, books, covers,
 * unsynced, stopped. The file, note and statistics counts are not passed on to the text.
 */
fun describeBackupResult(result: UploadResult): String =
    ThemeJson.describeBackupResult(BackupResult(result.dataChanged, result.uploadedBooks, result.uploadedCovers, result.unsynced, result.stopped))

/**
 * Formats only the RestoreResult that downloadAll wrapped.
 */
fun describeRestoreResult(result: DownloadResult): String = ThemeJson.describeRestoreResult(result.restore)

/**
 * Runs one WebDAV pass for an account under the account's lock (DelegateCache), so an automatic
 * sync and a manual one never write the same remote folder together.
 */
object WebDavSession {
    // Wraps block in an Invokable0 so that DelegateCache.run, given this config, can call it;
    // execute returns whatever run returns.
    fun execute(config: WebDavConfig, block: () -> Any?): Any? =
        DelegateCache.run(config, object : Invokable0 {
            override fun invoke(): Any? = block()
        })
}

/** The conflicts store of WebDAV sync (WebDavSyncStore): files changed on both sides. */
typealias WebDavConflictStore = WebDavSyncStore

/** The conflicts still waiting for the user's choice for this account. */
fun WebDavSyncStore.pendingConflicts(config: WebDavConfig): List<*> = getConflicts(config)

/** The published state of the WebDAV sync service (SyncStateHolder), read by the settings screen. */
object WebDavSyncStatus {
    // Writes through SyncStateHolder.update, so every reader of SyncStateHolder.state sees the new
    // value.
    fun set(state: WebDavSyncState) {
        SyncStateHolder.update(state)
    }
}

/**
 * Exposes the service's notification manager and its progress-notification builder to code outside
 * the service under these names.
 */
fun WebDavSyncService.notificationManager(): NotificationManager = getNotificationManager()

fun WebDavSyncService.buildNotification(current: Int, maximum: Int, message: String?, ongoing: Boolean): Notification =
    buildProgressNotification(current, maximum, message, ongoing)

/** Scrolls to value, suspending until the scroll is done. */
suspend fun ScrollPosition.scrollTo(value: Int): Any? =
    suspendCoroutineUninterceptedOrReturn { cont -> scrollTo(value, ProgramContinuation(cont)) }

/** Sets a busy flag shown while an operation runs. */
fun setBusy(busy: MutableState<*>, value: Boolean) {
    // Callers must pass a state created with a Boolean value, because the cast does not check the
    // element type.
    @Suppress("UNCHECKED_CAST")
    (busy as MutableState<Boolean>).value = value
}

// A press and its end, as the interaction source carries them.
typealias PressEvent = PointerHandlerLambda.Press
typealias ReleaseEvent = PointerHandlerLambda.Release
typealias CancelEvent = DisposeAction.Cancel

/** Where press interactions are sent: the component's interaction source. */
typealias InteractionSink = MutableInteractionSource

/**
 * Bridges the callback form of emit into a suspend call by handing over cont wrapped in
 * ProgramContinuation. If that call returns the suspended marker the caller waits; otherwise its
 * return value becomes the result at once.
 */
suspend fun MutableInteractionSource.emit(event: InteractionEvent): Any? =
    suspendCoroutineUninterceptedOrReturn { cont -> emit(event, ProgramContinuation(cont)) }

/** What the purchase screen shows: whether Pro is active, and the last store error if any. */
data class BillingUiState(val isPremium: Boolean, val errorMessage: String?)

/**
 * The purchase screen's state. Pro comes from the stored entitlement (ProEntitlementChecker). No
 * app store is served here (stand-in for the store's billing client), so restorePurchases cannot
 * query one: it reports failure and the state stays unpaid unless the entitlement says otherwise.
 */
class BillingViewModel(val context: Context) {
    /**
     * The entitlement is read once, when the view model is created; a later change shows only
     * after restorePurchases runs.
     */
    private val state = MutableStateFlow(BillingUiState(ProEntitlementChecker(context).hasProAccess(), null))

    /**
     * A read-only view of state; only this class can change the value.
     */
    val uiState: StateFlow<BillingUiState> = state

    /**
     * Re-reads the entitlement and clears any error message, then returns false whatever the
     * entitlement says. The refreshed isPremium is its only effect.
     */
    suspend fun restorePurchases(): Boolean {
        state.value = BillingUiState(ProEntitlementChecker(context).hasProAccess(), null)
        return false
    }
}

