/*
 * Foreground service that runs one WebDAV backup, restore or merge at a time. onStartCommand
 * accepts only those three values of the ACTION extra and uses the static running flag to refuse a
 * second concurrent start. It then goes foreground with a "准备同步" notification and launches
 * SyncRestoreCoroutine in the service's scope with the action, optional transfer limit, automatic
 * flag and start id. showProgress pushes progress into SyncStateHolder and into the notification
 * under one id. onDestroy cancels the scope and clears running.
 */
package com.dalbevex.readerzen.data.webdav;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.dalbevex.readerzen.R;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AndroidApiCompat;
import unnamed.AndroidApiCompat2;
import unnamed.BackgroundDispatcher;
import unnamed.CollectionUtils2;
import unnamed.CoroutineScopeHolder;
import unnamed.FileSourceOpener;
import unnamed.MathUtils;
import unnamed.NotificationBuilder;
import unnamed.NotificationManagerFactory;
import unnamed.ScopeContext;
import unnamed.SyncRestoreCoroutine;
import unnamed.SyncStateHolder;
import unnamed.ThemeDefaults;
import unnamed.WebDavSyncState;
import unnamed.WindowInsetsHelper;

public final class WebDavSyncService extends Service {
    /**
     * Work runs on the default background dispatcher in this scope, and onDestroy cancels it.
     */
    public final CoroutineScopeHolder scope = FileSourceOpener.newScope(ScopeContext.createScope(WindowInsetsHelper.createEmptyState(), BackgroundDispatcher.DEFAULT));
    /**
     * The NotificationManager is created on first use through getNotificationManager.
     */
    public final ThemeDefaults notificationManagerLazy = new ThemeDefaults(new NotificationManagerFactory(3, this));

    @Override
    public final IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public final void onDestroy() {
        FileSourceOpener.cancelScope(scope, null);
        // Clearing the flag after cancelling lets the next start begin a new sync.
        running.set(false);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getStringExtra(ACTION) : null;
        if (action == null) action = "";
        Integer maximumAssetTransfers = null;
        // -1 stands for absent, and any negative value is treated as no limit; 5 gives 5, while -3
        // gives null.
        if (intent != null && intent.getIntExtra(MAXIMUM_ASSET_TRANSFERS, -1) >= 0) maximumAssetTransfers = intent.getIntExtra(MAXIMUM_ASSET_TRANSFERS, -1);
        switch (action) {
            case ACTION_BACKUP:
            case ACTION_RESTORE:
            case ACTION_MERGE:
                break;
            default:
                // An unknown or missing action stops the service only when no sync is running, so a
                // sync already running is left alone.
                if (!running.get()) stopSelf(startId);
                return Service.START_NOT_STICKY;
        }
        // When a sync is already running, the request returns without starting a second one.
        if (!running.compareAndSet(false, true)) {
            return Service.START_NOT_STICKY;
        }
        Notification notification = buildProgressNotification(0, 1, "准备同步", true);
        // From Android Q the foreground start goes through AndroidApiCompat2; older versions call
        // startForeground directly with the same id and notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AndroidApiCompat2.startSyncForeground(this, notification);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        showProgress("准备同步", 0, 1);
        // AUTOMATIC defaults to false, and a null intent never reaches this point because it fails
        // the action switch.
        boolean autoBackup = intent != null && intent.getBooleanExtra(AUTOMATIC, false);
        SyncRestoreCoroutine requested = new SyncRestoreCoroutine(this, action, maximumAssetTransfers, autoBackup, startId, null);
        CollectionUtils2.launch(scope, null, requested, 3);
        return Service.START_NOT_STICKY;
    }

    public final void showProgress(String message, int current, int maximum) {
        // A maximum below 1 becomes 1 and current is clamped into 0..totalSteps. Example:
        // showProgress("x", 7, 0) publishes 1 of 1.
        int totalSteps = maximum < 1 ? 1 : maximum;
        int safeCurrent = MathUtils.clamp(current, 0, totalSteps);
        SyncStateHolder.update(new WebDavSyncState(true, message, safeCurrent, totalSteps, null, 48));
        // Posting under NOTIFICATION_ID replaces the foreground notification instead of adding
        // another.
        getNotificationManager().notify(NOTIFICATION_ID, buildProgressNotification(safeCurrent, totalSteps, message, true));
    }

    public final Notification buildProgressNotification(int current, int maximum, String message, boolean ongoing) {
        // Channels exist only from Android O, and the sync channel is created only when it is not
        // found.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && AndroidApiCompat.getWebDavSyncChannel(getNotificationManager()) == null) {
            NotificationManager manager = getNotificationManager();
            AndroidApiCompat.prepareSyncChannel();
            manager.createNotificationChannel(AndroidApiCompat.createSyncChannel());
        }
        int totalSteps = maximum < 1 ? 1 : maximum;
        NotificationBuilder builder = new NotificationBuilder(getApplicationContext(), CHANNEL_ID);
        builder.notification.icon = R.drawable.ic_tab_settings;
        builder.contentTitle = NotificationBuilder.styledText("WebDAV同步");
        builder.contentText = NotificationBuilder.styledText(message);
        // ONLY_ALERT_ONCE and silent keep repeated progress updates from sounding. A notification
        // that is not ongoing gets no progress bar.
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, ongoing);
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.silent = true;
        if (ongoing) {
            int safeCurrent = MathUtils.clamp(current, 0, totalSteps);
            builder.progressMax = totalSteps;
            builder.progress = safeCurrent;
        }
        Notification notification = builder.build();
        return notification;
    }

    public final NotificationManager getNotificationManager() {
        return (NotificationManager) notificationManagerLazy.getValue();
    }

    public static final String ACTION = "com.dalbevex.readerzen.webdav.ACTION";

    public static final String ACTION_BACKUP = "backup";

    public static final String ACTION_MERGE = "merge";

    public static final String ACTION_RESTORE = "restore";

    public static final String AUTOMATIC = "com.dalbevex.readerzen.webdav.AUTOMATIC";

    public static final String CHANNEL_ID = "readerzen_webdav_sync";

    public static final String MAXIMUM_ASSET_TRANSFERS = "com.dalbevex.readerzen.webdav.MAXIMUM_ASSET_TRANSFERS";

    /**
     * Static, so every instance and start request shares one flag.
     */
    public static final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Shared by startForeground and every progress update.
     */
    private static final int NOTIFICATION_ID = 2401;

}
