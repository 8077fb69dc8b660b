/*
 * Refreshes the system brightness state whenever the observed setting changes, and clears the
 * brightness override only for changes not reported as the observer's own.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches the system "screen_brightness" setting while the reader is shown (registered and
 * unregistered by BrightnessController). A change made outside the app becomes the new system
 * brightness and drops a pending override, as a successful write in BrightnessUpdater does.
 */
public final class BrightnessObserver extends ContentObserver {
    public final Context context;
    public final MutableState systemBrightness;
    public final MutableState brightnessOverride;
    public final MutableState readerConfig;

    public BrightnessObserver(Context context, MutableState systemBrightness, MutableState brightnessOverride, MutableState readerConfig, Handler handler) {
        super(handler);
        this.context = context;
        this.systemBrightness = systemBrightness;
        this.brightnessOverride = brightnessOverride;
        this.readerConfig = readerConfig;
    }

    @Override
    public void onChange(boolean selfChange) {
        // The system value is re-read on every change, self-caused or not, so the state always
        // matches the setting.
        this.systemBrightness.setValue(AppUtils.readScreenBrightness(this.context));
        // A selfChange keeps the override; any other change resets it to null.
        if (!selfChange) {
            this.brightnessOverride.setValue(null);
        }
    }
}
