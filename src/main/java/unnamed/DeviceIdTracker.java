/*
 * Holds the context weakly and the listener strongly. On API 34 and later it reads the current
 * device id and subscribes to changes.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;

/**
 * Follows the virtual device id of the player's context (API 34+), so audio goes to the right
 * device. The context is held weakly; listener is what was registered with it.
 */
public final class DeviceIdTracker {
    public final Object contextRef;
    public final Object listener;
    public volatile int deviceId;

    public DeviceIdTracker(Context context) {
        this.contextRef = new WeakReference<>(context);
        DeviceIdListener idListener = new DeviceIdListener(this);
        this.listener = idListener;
        // Below API 34 nothing is registered, and deviceId stays at its default of 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            deviceId = context.getDeviceId();
            // Runnable::run as the executor delivers each change on whatever thread the platform
            // calls from.
            context.registerDeviceIdChangeListener(Runnable::run, idListener);
        }
    }
}
