/*
 * Tracks the audio output device in use and reports changes through a callback; nothing here
 * watches devices, so refresh must be called to notice them.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/**
 * The owner of the player's audio route (as ExoPlayer's capabilities receiver): selectedDevice is
 * the output the app routed to (null for the system default), and refresh reads the current
 * output devices again, drops a selected device that is no longer among them, and hands the
 * device in use (the selected one, else the first output, else null) to onRouteChanged when it
 * changed.
 */
public final class AudioRouteHost {
    public AudioDeviceInfo selectedDevice;
    public AudioDeviceInfo currentDevice;
    private final AudioManager audioManager;
    private final ValueCallback3 onRouteChanged;

    public AudioRouteHost(Context context, ValueCallback3 onRouteChanged) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.onRouteChanged = onRouteChanged;
    }

    public void refresh() {
        // Read fresh on each call, so devices added or removed since the previous refresh are
        // seen.
        AudioDeviceInfo[] outputs = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        boolean selectedPresent = false;
        for (AudioDeviceInfo device : outputs) {
            // With selectedDevice null, equals never matches, so a null selection stays null.
            if (device.equals(selectedDevice)) {
                selectedPresent = true;
                break;
            }
        }
        if (!selectedPresent) {
            selectedDevice = null;
        }
        // Example: no selection and outputs [A, B] gives A; an empty list gives null.
        AudioDeviceInfo inUse = selectedDevice != null ? selectedDevice : outputs.length > 0 ? outputs[0] : null;
        // Objects.equals tolerates null on both sides, so going from null to null fires nothing.
        if (!java.util.Objects.equals(inUse, currentDevice)) {
            currentDevice = inUse;
            onRouteChanged.invoke(inUse);
        }
    }
}
