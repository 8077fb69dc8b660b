/*
 * Runs a WebDAV backup, restore or two-way merge for one service start and publishes the outcome,
 * alongside three small UI helpers for a zoom-aware scroll reset, purchase-restore feedback and
 * finishing a press. The sync path reads the server settings from private preferences and picks a
 * branch by mode. Each transfer runs through WebDavSession.execute with a progress sink, and the
 * branch builds one WebDavSyncSummary. Success and failure both set WebDavSyncStatus and post a
 * final non-ongoing notification, and the finally block clears the running flag and stops the
 * service.
 */
package unnamed

import android.app.Service
import android.content.Context
import com.dalbevex.readerzen.data.webdav.WebDavSyncService

/**
 * Only the list chosen by usePrimary is reset. A zoom at or below 1.01 counts as unzoomed, and a
 * list already at offset 0 is not scrolled again.
 */
private suspend fun resetScrollWhenNotZoomed(usePrimary: Boolean, primary: ScrollPosition, secondary: ScrollPosition, zoom: androidx.compose.runtime.MutableFloatState) {
    if (usePrimary && zoom.floatValue <= 1.01f && primary.offset.intValue != 0) {
        primary.scrollTo(0)
    }
    if (!usePrimary && zoom.floatValue <= 1.01f && secondary.offset.intValue != 0) {
        secondary.scrollTo(0)
    }
}

/**
 * Wraps restorePurchases in the busy flag, then shows one of four toasts: premium after a
 * purchase, premium otherwise, queried but nothing found, or a failed query, which shows the view
 * model's error message or a fallback.
 */
private suspend fun restorePurchasesAndReport(billing: BillingViewModel, afterPurchase: Boolean, context: Context, busy: MutableValue) {
    val uiState = billing.uiState
    setBusy(busy, true)
    // true when the store could be queried, whether or not anything was found
    val queried = billing.restorePurchases()
    setBusy(busy, false)
    val premium = uiState.value.isPremium
    if (premium && afterPurchase) {
        ToastUtils.show(context, StringResources.get("购买成功"), 0)
    } else if (premium) {
        ToastUtils.show(context, StringResources.get("已恢复购买"), 0)
    } else if (queried) {
        ToastUtils.show(context, StringResources.get("未找到可恢复的购买记录"), 0)
    } else {
        val error = uiState.value.errorMessage
        ToastUtils.show(context, error ?: StringResources.get("恢复购买失败"), 0)
    }
}

/**
 * With no stored press this does nothing. A null sink only skips the emit, and the state is still
 * cleared.
 */
private suspend fun finishPress(pressState: MutableValue, released: Boolean, interactions: InteractionSink?) {
    val press = pressState.value as PressEvent?
    if (press != null) {
        val event: InteractionEvent = if (released) ReleaseEvent(press) else CancelEvent(press)
        if (interactions != null) {
            interactions.emit(event)
        }
        pressState.value = null
    }
}

internal suspend fun runSyncRestore(service: WebDavSyncService, mode: String, remoteServiceId: Int?, isAutoSync: Boolean, startId: Int) {
        var result: WebDavSyncSummary? = null
        var statusMessage: String? = null
        try {
            val sp = service.applicationContext.applicationContext.getSharedPreferences("readerzen_webdav", Context.MODE_PRIVATE)
            val config = WebDavConfig(
                serverUrl = sp.getString("server_url", "") ?: "",
                username = sp.getString("username", "") ?: "",
                password = sp.getString("password", "") ?: "",
                lastSyncTime = sp.getLong("last_sync_time", 0L),
            )
            // Missing keys read as empty strings and 0. An unconfigured setup throws here, and the
            // catch below turns its message into the status text and the notification.
            if (!config.isConfigured) throw IllegalArgumentException("请先配置WebDAV服务")

            val sync = WebDavSyncManager(service.applicationContext!!)
            // Only the exact strings backup and restore select those branches. Every other mode,
            // not just merge, runs the download-then-upload merge.
            when (mode) {
                "backup" -> {
                    val reporter = SyncProgressSink(service, 0)
                    val uploadResult = WebDavSession.execute(config) { sync.uploadAll(config, null, reporter) } as UploadResult
                    result = WebDavSyncSummary(uploadResult.newItems + uploadResult.changedItems + uploadResult.unchangedItems, uploadResult.transferred, uploadResult.removed, uploadResult.conflicts)
                    // Update lastSyncTime
                    val prefs = service.applicationContext.applicationContext.getSharedPreferences("readerzen_webdav", Context.MODE_PRIVATE)
                    // The last sync time is written only after the transfer has returned, so a
                    // thrown error leaves the old value.
                    prefs.edit().putLong("last_sync_time", System.currentTimeMillis()).apply()
                    statusMessage = describeBackupResult(uploadResult)
                }

                "restore" -> {
                    val reporter = SyncProgressSink(service, 1)
                    val downloadResult = WebDavSession.execute(config) { sync.downloadAll(config, null, false, reporter) } as DownloadResult
                    result = WebDavSyncSummary(downloadResult.newItems + downloadResult.changedItems + downloadResult.unchangedItems, downloadResult.transferred, downloadResult.removed, downloadResult.conflicts)
                    // Update lastSyncTime
                    val prefs2 = service.applicationContext.applicationContext.getSharedPreferences("readerzen_webdav", Context.MODE_PRIVATE)
                    prefs2.edit().putLong("last_sync_time", System.currentTimeMillis()).apply()
                    statusMessage = describeRestoreResult(downloadResult)
                }

                else -> {
                    val mergeReporter = SyncProgressSink(service, 2)
                    // The merge downloads first, with remoteServiceId and a true flag, and the
                    // upload starts only after the download returns.
                    val downloadResult = WebDavSession.execute(config) { sync.downloadAll(config, remoteServiceId, true, mergeReporter) } as DownloadResult
                    // What the download already handled is taken off the upload's share of the limit
                    val remaining = if (remoteServiceId != null) {
                        // Example: remoteServiceId 10 with 4 transferred and 3 removed leaves 3
                        // for the upload, while 8 and 5 would give -3, which is clamped to 0.
                        val left = remoteServiceId - downloadResult.transferred - downloadResult.removed
                        if (left < 0) 0 else left
                    } else {
                        null
                    }
                    val uploadReporter = SyncProgressSink(service, 3)
                    val uploadResult = WebDavSession.execute(config) { sync.uploadAll(config, remaining, uploadReporter) } as UploadResult
                    // Update lastSyncTime
                    val prefs3 = service.applicationContext.applicationContext.getSharedPreferences("readerzen_webdav", Context.MODE_PRIVATE)
                    prefs3.edit().putLong("last_sync_time", System.currentTimeMillis()).apply()
                    if (isAutoSync) {
                        AutoSyncSettings(service.applicationContext!!).prefs.edit().putLong("last_sync_at", System.currentTimeMillis()).apply()
                    }
                    // Conflicts still pending after the merge are counted from the conflict store
                    // and added to both the summary and the message.
                    val conflictCount = WebDavConflictStore(service.applicationContext!!).pendingConflicts(config).size
                    // Example: download and upload totals of 12 and 10 give 12 items, 2 and 3
                    // transferred give 5, and conflicts of max(1, 0) plus 2 pending give 3.
                    result = WebDavSyncSummary(
                        maxOf(
                            downloadResult.newItems + downloadResult.changedItems + downloadResult.unchangedItems,
                            uploadResult.newItems + uploadResult.changedItems + uploadResult.unchangedItems,
                        ),
                        downloadResult.transferred + uploadResult.transferred,
                        downloadResult.removed + uploadResult.removed,
                        maxOf(downloadResult.conflicts, uploadResult.conflicts) + conflictCount,
                    )
                    statusMessage = if (conflictCount > 0) {
                        "同步完成，$conflictCount 项文件冲突待处理"
                    } else {
                        "${describeRestoreResult(downloadResult)} · ${describeBackupResult(uploadResult)}"
                    }
                }
            }

            WebDavSyncStatus.set(WebDavSyncState(false, statusMessage, 1, 1, result))
            service.notificationManager().notify(2401, service.buildNotification(1, 1, statusMessage, ongoing = false))
        } catch (e: Throwable) {
            // A null or blank exception message falls back to the generic failure text.
            val errMsg = e.message?.let { if (it.isBlank()) null else it } ?: "同步失败"
            // The log label follows mode. An unknown mode that ran the merge branch is logged
            // under the generic sync label, not the merge one.
            WebDavErrorLog(service.applicationContext!!).logError(
                when (mode) {
                    "backup" -> "WebDAV 上传"
                    "restore" -> "WebDAV 恢复"
                    "merge" -> "WebDAV 文件合并"
                    else -> "WebDAV 同步"
                },
                e,
            )
            WebDavSyncStatus.set(WebDavSyncState(false, errMsg, 0, 0, null))
            service.notificationManager().notify(2401, service.buildNotification(1, 1, errMsg, ongoing = false))
        } finally {
            // Runs on success and on failure. stopSelf with this startId stops the service only if
            // no newer start request has arrived.
            WebDavSyncService.running.set(false)
            // Detached, not removed: the result notice above shares the foreground id and stays.
            service.stopForeground(Service.STOP_FOREGROUND_DETACH)
            service.stopSelf(startId)
        }
    }
