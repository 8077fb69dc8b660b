/*
 * Keeps an audio route host in step with device changes. Each added batch triggers a refresh. A
 * removed batch first clears the host's selected device if it is among the removed ones, and only
 * then refreshes, so the refresh never works from a disconnected selection.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.Objects;

public final class AudioDeviceMonitor extends AudioDeviceCallback {

    public final AudioRouteHost host;

    public AudioDeviceMonitor(AudioRouteHost audioRouteHost) {
        this.host = audioRouteHost;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArray) {
        this.host.refresh();
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArray) {
        AudioRouteHost audioRouteHost = this.host;
        AudioDeviceInfo selected = audioRouteHost.selectedDevice;
        String str = Checks.tag;
        // Forget the selected device once it has been disconnected
        for (AudioDeviceInfo device : audioDeviceInfoArray) {
            if (Objects.equals(device, selected)) {
                audioRouteHost.selectedDevice = null;
                break;
            }
        }
        audioRouteHost.refresh();
    }
}
