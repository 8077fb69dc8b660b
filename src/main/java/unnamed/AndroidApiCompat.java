/*
 * Static helpers wrap Android calls that need newer API levels. They build a Typeface from a font
 * file, create and look up two notification channels by fixed IDs, start a foreground service, set
 * or clear font variation settings on a Paint, and register receivers that are not exported. None
 * of these methods test the SDK version, so callers must do that themselves.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.File;

/**
 * Android API 兼容性封装
 */
public abstract class AndroidApiCompat {

    /** 由字体文件创建 Typeface.Builder */
    public static Typeface.Builder createTypefaceBuilder(File file) { return new Typeface.Builder(file); }

    /** 空实现 */
    public static void doNothing() {}

    /** 创建默认通知渠道 */
    public static NotificationChannel createDefaultChannel(String name) {
        // This ID must match the one in getDefaultChannel, or the lookup finds a different channel
        // or none; low importance means the notification makes no sound.
        return new NotificationChannel("default_channel_id", name,
                NotificationManager.IMPORTANCE_LOW);
    }

    /** 获取默认通知渠道 */
    public static NotificationChannel getDefaultChannel(NotificationManager manager) {
        return manager.getNotificationChannel("default_channel_id");
    }

    /** 关闭渠道角标 */
    public static void disableBadge(NotificationChannel channel) { channel.setShowBadge(false); }

    /** 创建 WebDAV 同步通知渠道 */
    public static NotificationChannel createWebDavSyncChannel() {
        // The same pairing rule as the default channel applies: getWebDavSyncChannel looks up this
        // exact ID.
        return new NotificationChannel("readerzen_webdav_sync", "WebDAV同步",
                NotificationManager.IMPORTANCE_LOW);
    }

    /** The API-26 check before building the sync channel; nothing to prepare beyond it. */
    public static void prepareSyncChannel() {
        // Calls the empty method and returns; no channel is touched.
        doNothing();
    }

    /** The WebDAV sync channel under the sync service's name. */
    public static NotificationChannel createSyncChannel() {
        return createWebDavSyncChannel();
    }

    /** 获取 WebDAV 同步通知渠道 */
    public static NotificationChannel getWebDavSyncChannel(NotificationManager manager) {
        return manager.getNotificationChannel("readerzen_webdav_sync");
    }

    /**
     * 以前台 Service 方式启动
     */
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    /**
     * 清除字体变体设置
     */
    public static void clearFontVariation(Paint paint) {
        // Passing null removes any variation settings set earlier on this Paint.
        paint.setFontVariationSettings(null);
    }

    /**
     * 设置字体变体参数
     */
    public static void setFontVariation(Paint paint, String s) {
        paint.setFontVariationSettings(s);
    }

    /**
     * 带 flags 注册 BroadcastReceiver，返回粘性 Intent
     */
    public static Intent registerReceiverWithFlags(Context context, SystemEventReceiver receiver,
                                                   IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED stops broadcasts from other apps from reaching this receiver; the
        // returned Intent is null when no matching sticky broadcast exists.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerReceiver(Context context, ListenStateReceiver listenStateReceiver, IntentFilter filter) {
        // Same registration, but the returned sticky Intent is not kept.
        context.registerReceiver(listenStateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }


}
