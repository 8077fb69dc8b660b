/*
 * Ties a battery-change receiver to the lifetime of a disposable effect: invoke registers the
 * receiver and returns a Disposable that unregisters that same receiver. Each broadcast is turned
 * into a percentage by PagedReaderKt.getBatteryLevelPercent and written into the shared
 * IntStateHolder that the status line reads.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Disposable effect of the reader's status line (variant 21 of the merged effect callbacks):
 * while it is shown, battery changes update the battery level state; leaving unregisters the
 * receiver.
 */
public final class ReaderUiUtilsLambda implements Callback1 {
    public final Context context;
    public final int variant;
    public final IntStateHolder batteryLevel;

    public ReaderUiUtilsLambda(Context context, int variant, IntStateHolder batteryLevel) {
        this.context = context;
        this.variant = variant;
        this.batteryLevel = batteryLevel;
    }

    @Override
    public final Object invoke(Object effectScope) {
        IntStateHolder level = this.batteryLevel;
        // Because ACTION_BATTERY_CHANGED is a sticky broadcast, the newly registered receiver also
        // gets the latest battery state at once, so the level fills in without waiting for a
        // change.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int percent = PagedReaderKt.getBatteryLevelPercent(intent);
                // Negative percentages are skipped, so a broadcast that yields no usable level
                // leaves the last shown value in place.
                if (percent >= 0) {
                    level.set(percent);
                }
            }
        };
        // The disposer captures this same application context and receiver, so unregistering
        // always undoes exactly this registration.
        Context appContext = this.context.getApplicationContext();
        appContext.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return (Disposable) () -> appContext.unregisterReceiver(receiver);
    }
}
