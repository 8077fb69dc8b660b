/*
 * Receives each device id change and stores it in the tracker's volatile field, so other threads
 * see the latest id.
 */
package unnamed;

import java.util.function.IntConsumer;

/**
 * Told when the context's virtual device id changes (API 34); registered with
 * Context.registerDeviceIdChangeListener and removed on release.
 */
public final class DeviceIdListener implements IntConsumer {
    public final DeviceIdTracker tracker;

    public DeviceIdListener(DeviceIdTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void accept(int deviceId) {
        tracker.deviceId = deviceId;
    }
}
