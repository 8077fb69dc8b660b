/*
 * Keeps the routed device and the last capabilities of the audio output. The listener runs only
 * when update receives non-null capabilities that differ from the stored ones. devices() asks
 * AudioManager for the current output devices on every call.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Follows what the audio output can play: the device audio is routed to, the attributes audio is
 * played with, and the capabilities last worked out for them. update() stores new capabilities
 * and tells the listener when they changed.
 */
public final class AudioOutputTracker {
    public final Context context;
    public final DeviceFormat format;
    public final Runnable listener;
    public AudioDeviceInfo routedDevice;
    public Object capabilities;

    public AudioOutputTracker(Context context, DeviceFormat format, Runnable listener) {
        // Keeps the application context rather than the caller's, so the tracker does not hold on
        // to a shorter-lived context.
        this.context = context.getApplicationContext();
        this.format = format;
        this.listener = listener;
    }

    /** The current audio output devices. */
    public final List devices() {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (manager == null) {
            // With no AudioManager the result is an empty mutable list rather than null.
            return new ArrayList();
        }
        return new ArrayList<>(Arrays.asList(manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)));
    }

    public final void update(Object newCapabilities) {
        // Null never replaces the stored value, and equal capabilities do not notify. Passing A,
        // then A, then B runs the listener twice: once for the first A and once for B.
        if (newCapabilities == null || newCapabilities.equals(capabilities)) {
            return;
        }
        capabilities = newCapabilities;
        if (listener != null) {
            listener.run();
        }
    }
}
