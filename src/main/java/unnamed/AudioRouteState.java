/*
 * Mutable set of audio-routing values that can be copied field for field, so reassigning a copy's
 * fields leaves the source unchanged.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioRouteState {
    public final AudioSettings settings;
    public AudioMode mode;
    public AudioDeviceInfo device;
    public boolean active;
    public int volume;
    public int index;
    public boolean paused;
    public int pendingId;

    /**
     * Fresh state: DEFAULT mode, no device, inactive, volume 0, and -1 in both index and
     * pendingId.
     */
    public AudioRouteState(AudioSettings audioSettings) {
        this.settings = audioSettings;
        this.mode = AudioMode.DEFAULT;
        this.volume = 0;
        this.index = -1;
        this.pendingId = -1;
    }

    /**
     * Shallow copy: settings and device are the same objects as in the source.
     */
    public AudioRouteState(AudioRouteState audioRouteState) {
        this.settings = audioRouteState.settings;
        this.mode = audioRouteState.mode;
        this.device = audioRouteState.device;
        this.active = audioRouteState.active;
        this.volume = audioRouteState.volume;
        this.index = audioRouteState.index;
        this.paused = audioRouteState.paused;
        this.pendingId = audioRouteState.pendingId;
    }
}
