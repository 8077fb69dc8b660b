/*
 * Static one-call wrappers around Android platform APIs: navigation-bar contrast, WindowInsets
 * builders, a RenderNode for overscroll edge effects, ICU Chinese script transliterators,
 * MediaSession creation, raw per-pointer coordinates and foreground starts with a service type.
 * Each method forwards its arguments unchanged, so callers must meet the API level of the platform
 * call it wraps.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.icu.text.Transliterator;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowInsets;

import com.dalbevex.readerzen.data.webdav.WebDavSyncService;

public abstract class AndroidApiCompat2 {
    /** Turns off the system's contrast scrim behind a transparent navigation bar (API 29+). */
    public static void disableNavigationBarContrast(android.view.Window window) {
        // Delegates to disableNavBarContrastEnforcement, which only sets the enforcement flag to
        // false.
        disableNavBarContrastEnforcement(window);
    }

    public static void disableNavBarContrastEnforcement(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static RenderNode createEdgeEffectNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setNodeSize(RenderNode node, int width, int height) {
        // Places the node at the origin, so its bounds run from (0, 0) to (width, height).
        node.setPosition(0, 0, width, height);
    }

    public static Transliterator createTraditionalToSimplified() {
        // Standard ICU transliterator IDs; the two factories convert in opposite directions
        // between Traditional and Simplified Chinese.
        return Transliterator.getInstance("Traditional-Simplified");
    }

    public static Transliterator createSimplifiedToTraditional() {
        return Transliterator.getInstance("Simplified-Traditional");
    }

    public static MediaSession createMediaSession(Context context, String tag, Bundle sessionInfo) {
        return new MediaSession(context, tag, sessionInfo);
    }

    public static float firstPointerX(MotionEvent event) {
        // Raw screen coordinates by pointer index; index 1 exists only while at least two pointers
        // are down.
        return event.getRawX(0);
    }

    public static float secondPointerX(MotionEvent event) {
        return event.getRawX(1);
    }

    public static float firstPointerY(MotionEvent event) {
        return event.getRawY(0);
    }

    public static float secondPointerY(MotionEvent event) {
        return event.getRawY(1);
    }

    public static void startForegroundWithType(Service service, int id, Notification notification) {
        // The three-argument startForeground needs API 29, and the media-playback type must also
        // be declared for the service in the manifest.
        service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }

    public static void startSyncForeground(WebDavSyncService service, Notification n) {
        // Uses the fixed notification id 2401 with the data-sync foreground type.
        service.startForeground(2401, n, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }
}
